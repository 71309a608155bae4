/*
 * Declares the single start hook a presenter exposes to begin work.
 */
package com.dalderel.m.pige.base.mvp;

public interface BasePresenter {

    void start();
}
