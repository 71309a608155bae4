/*
 * Shows an update prompt with a title, a grid of change lines and two buttons. The view is built
 * in onCreate: the message is split into lines for the GridView adapter, and then the buttons are
 * wired so each one runs its listener and dismisses the dialog.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.UpdateDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomUpdateDialog extends Dialog {

    private Context context;
    private List<String> list;
    private GridView listView;

    private String title;
    private String message;
    private String btnNoText;
    private String btnYesText;

    public static interface OnClickYesListener {
        void doConfirm();
    }
    private OnClickYesListener onClickYes;
    public void setOnClickYesListener(OnClickYesListener onClickYes){
        this.onClickYes = onClickYes;
    }

    public static interface OnClickNoListener {
        void doCancel();
    }
    private OnClickNoListener onClickNo;
    public void setOnClickNoListener(OnClickNoListener onClickNo){
        this.onClickNo = onClickNo;
    }

    public CustomUpdateDialog(Context context, String title, String content, String btnNoText, String btnYesText){
        super(context);
        this.context = context;
        this.title = title;
        this.message = content;
        this.btnNoText = btnNoText;
        this.btnYesText = btnYesText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_update_dialog, null);

        Window dialogWindow = this.getWindow();
        if(dialogWindow != null){
            dialogWindow.setWindowAnimations(R.style.custom_dialog_anim_style);
        }

        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().getDecorView().setBackgroundResource(R.color.custom_dialog_bg_color);

        this.setContentView(view);
        bindSubView(view);
    }

    private void bindSubView(View view){
        TextView tvTitle = (TextView)view.findViewById(R.id.dialog_title);
        Button btnNo = (Button)view.findViewById(R.id.dialog_btn_no);
        Button btnYes = (Button)view.findViewById(R.id.dialog_btn_yes);
        GridView listView = (GridView)view.findViewById(R.id.dialog_listView);

        // Must run before initListView, because the adapter is built from the list this call
        // creates.
        initDialogMessage();
        initListView(listView);

        btnNo.setOnClickListener(new OnCustomClick());
        btnYes.setOnClickListener(new OnCustomClick());
        tvTitle.setText(title);
        btnNo.setText(btnNoText);
        btnYes.setText(btnYesText);

    }

    /**
     * The message must be non-null, and each line needs at least two characters, since
     * substring(2) throws otherwise. Each line loses its first two characters and gets ";" at the
     * end, except the last line, which gets "。". For example, "1.Fix\n2.Speed" becomes "Fix;" and
     * "Speed。". split drops trailing empty lines, so a final newline adds no entry.
     */
    private void initDialogMessage() {
        list = new ArrayList<String>();
        String[] arr = message.split("\n");
        String subStr;
        for(int i=0; i < arr.length; i++){
            subStr = arr[i].substring(2);
            if(i == arr.length-1){
                list.add(subStr+"。");
            }else{
                list.add(subStr+";");
            }
        }
    }

    private void initListView(GridView gv){
        gv.setAdapter(new UpdateDialogAdapter(context, list));
    }

    /**
     * Both buttons call their listener, if one is set, and then dismiss the dialog.
     */
    private class OnCustomClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dialog_btn_no:
                    if(onClickNo != null){
                        onClickNo.doCancel();
                    }
                    dismiss();
                    break;
                case R.id.dialog_btn_yes:
                    if(onClickYes != null){
                        onClickYes.doConfirm();
                    }
                    dismiss();
                    break;
            }
        }
    }
}
