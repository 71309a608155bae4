/*
 * Base fragment that requires its host activity to implement OnFragInteractionListener, holds that
 * listener from attach until detach, and offers a reflective factory for subclasses.
 */
package com.dalderel.m.pige.base.view;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.IF.OnFragInteractionListener;

public class PPBaseFragment extends Fragment {

    protected PPBaseController controller = null;
    protected Unbinder unbinder = null;

    protected OnFragInteractionListener mInteracteActivityListener;

    /**
     * Uses the public no-argument constructor; on any failure it prints the trace and returns
     * null, so callers should check the result.
     */
    public static <T extends PPBaseFragment> T createInstance(Class<T> cls) {
        T instance = null;
        try {
            instance = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that doesn't implement the interface fails at attach, with a message naming
            // that host.
            mInteracteActivityListener = (OnFragInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mInteracteActivityListener = null;
    }

    protected PPBaseActivity acitivity() {
        return (PPBaseActivity)getActivity();
    }
}
