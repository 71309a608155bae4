/*
 * Lets a view receive the presenter of type T that drives it.
 */
package com.dalderel.m.pige.base.mvp;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
