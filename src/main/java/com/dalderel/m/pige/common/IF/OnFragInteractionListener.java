/*
 * Callback passing the sending PPBaseFragment plus any untyped arguments.
 */
package com.dalderel.m.pige.common.IF;

import com.dalderel.m.pige.base.view.PPBaseFragment;

public interface OnFragInteractionListener {
    public void onFragmentInteraction(PPBaseFragment fragment, Object ... param);
}
