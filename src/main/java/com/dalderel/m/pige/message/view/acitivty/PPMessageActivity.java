/*
 * Top-level message screen. On create it titles the header with the my_message string, adds a
 * PPMessageActivityFragment into the fragment container and records that transaction on the back
 * stack. Both the header back button and the system back key end in onBackPressed, which finishes
 * the activity, so back never pops the stacked fragment. Pause and resume are forwarded to
 * UMEventUtils for analytics.
 */
package com.dalderel.m.pige.message.view.acitivty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.message.view.Fragment.PPMessageActivityFragment;

public class PPMessageActivity extends PPBaseActivity {
    @BindView(R.id.pp_ab_back)
    ImageButton ppAbBack;
    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppmessage);
        unbinder = ButterKnife.bind(this);
        ppAbTitle.setText(R.string.my_message);
        ppAbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed makes the header button and the system back key
                // behave the same.
                onBackPressed();
            }
        });
        PPMessageActivityFragment ppMessageActivityFragment = new PPMessageActivityFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // add, not replace, puts the fragment into the container defined by activity_ppmessage.
        fragmentTransaction.add(R.id.fragment_container, ppMessageActivityFragment);
        fragmentTransaction.addToBackStack(ppMessageActivityFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Finishing here skips the default back-stack pop that would first remove the added
        // fragment and leave an empty container.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
