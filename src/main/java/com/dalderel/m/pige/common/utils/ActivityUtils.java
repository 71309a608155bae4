/*
 * Adds a fragment to a container view in a single fragment transaction.
 */
package com.dalderel.m.pige.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * The {@code fragment} is added to the container view.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit() schedules the transaction rather than running it at once, and it throws
        // IllegalStateException if called after the activity's state has been saved.
        transaction.commit();
    }

}
