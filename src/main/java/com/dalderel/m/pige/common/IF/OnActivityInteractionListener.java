/*
 * Callback taking any number of untyped arguments, whose order the caller and receiver must agree
 * on.
 */
package com.dalderel.m.pige.common.IF;

public interface OnActivityInteractionListener {
    public void onActivityAction(Object ... action);
}
