/*
 * Screen for typing a search keyword, picking one of three category tabs, and reopening past
 * searches from a history kept in a UTF-8 text file on external storage. On creation the file is
 * read, newest line first, into listHistory as maps with "searchKey" and "searchRange" entries.
 * vendorAmount counts entries whose range is SEARCH_VENDOR and decides whether the list or the
 * empty-history label is shown. A search from the keyboard, the search button or a history row
 * starts PPSearchListActivity with a type taken from the checked tab (product 1, texture 2, shop
 * 3), then finishes this screen. Typed searches are appended to the file unless the same key and
 * range are already in listHistory.
 */
package com.dalderel.m.pige.main.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Adapter.SearchHistoryAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ItemClickProxy so the history adapter can report row taps back through onItemClick.
 */
public class PPHomeSearchActivity extends PPBaseActivity implements ItemClickProxy {

    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    @BindView(R.id.pp_search_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.editTextSearch)
    SearchEditText edtSearch;
    @BindView(R.id.btFilter)
    TextView btSearch;
    @BindView(R.id.search_body)
    LinearLayout layoutHistory;
    @BindView(R.id.rg_category)
    RadioGroup rgCategory;
    @BindView(R.id.rb_product)
    RadioButton rbProduct;
    @BindView(R.id.rb_texture)
    RadioButton rbTexture;
    @BindView(R.id.rb_shop)
    RadioButton rbShop;

    public static final String SEARCH_KEY = "searchKey";
    public static final String SEARCH_RANGE = "searchRange";
    private String searchKey;
    private String searchRange;
    /**
     * Range label stored after the last comma of each history line; searchRange is only ever set
     * to this value, in initViews and in the product tab handler.
     */
    public static final String SEARCH_VENDOR = "搜供应";
    /**
     * Begins with a slash, but new File(dir, fileName) still resolves it inside dir;
     * readSearchHistory builds the same name from a literal instead of this constant.
     */
    private static final String fileName = "/皮皮哥搜索历史.txt";
    private Drawable drawable;
    /**
     * Number of loaded history entries whose range is SEARCH_VENDOR; zero shows the empty label
     * instead of the list, and doClearHistory resets it to 0.
     */
    private int vendorAmount;
    /**
     * Set by writeSearchHistory when the searched key and range match an entry already in
     * listHistory, which suppresses the append.
     */
    private boolean isRepetition = false;

    /**
     * Backs the history adapter and is indexed by adapter position in onItemClick;
     * readSearchHistory appends to this same list and returns it.
     */
    private List<Map<String, String>> listHistory = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pp_home_search);
        // Bindings must exist before initViews touches any @BindView field; the unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The product tab starts checked, so the range starts as SEARCH_VENDOR to match it.
        searchRange = SEARCH_VENDOR;
        drawable= getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // Compound drawables draw nothing without explicit bounds; this gives the selected-tab
        // underline a 90 by 8 pixel box.
        drawable.setBounds(0, 0, 90, 8);
        rbProduct.setCompoundDrawables(null, null, null, drawable);
        // Colors are resolved once here and reused by the text watcher for the search button's
        // enabled and disabled states.
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        litteGray = CommonUtil.getColorByResId(this, R.color.theme_light_gray);
        white = CommonUtil.getColorByResId(this, R.color.main_color_white);
        edtSearch.setHint("请输入关键字搜索");
        btSearch.setTextColor(litteGray);
        // The search button starts gray and unclickable until the watcher sees text in the field.
        btSearch.setClickable(false);
        btSearch.setText("搜索");
        showSearchHistory();
        addListener();
        edtSearch.requestFocus();
    }

    private void showSearchHistory() {
        // readSearchHistory returns null when the history folder or file is missing, so
        // listHistory can be null here; the check below covers that.
        listHistory = readSearchHistory();
        if (listHistory != null&&listHistory.size()>0){
            for (int i = 0; i < listHistory.size(); i++) {
                // Example: loaded entries with ranges SEARCH_VENDOR, SEARCH_VENDOR and another
                // value leave vendorAmount at 2.
                if (listHistory.get(i).get("searchRange").equals(SEARCH_VENDOR)){
                    vendorAmount++;
                }
            }
        }
        showSearchHistoryByAmount(vendorAmount);
    }

    /**
     * The parameter shadows the field, and every caller passes the field. Any positive count
     * rebuilds the adapter for the current range and shows the history block.
     */
    private void showSearchHistoryByAmount(int vendorAmount) {
        if (vendorAmount>0){
            showSearchHistoryList(searchRange);
            tvNoHistory.setVisibility(View.GONE);
            layoutHistory.setVisibility(View.VISIBLE);
        }else {
            tvNoHistory.setVisibility(View.VISIBLE);
            layoutHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Only SEARCH_VENDOR produces an adapter; for any other range the adapter the RecyclerView
     * already holds is left in place.
     */
    private void showSearchHistoryList(String range) {
        SearchHistoryAdapter searchHistoryAdapter = null;
        switch (range){
            case SEARCH_VENDOR:
                searchHistoryAdapter = new SearchHistoryAdapter( this,listHistory,SEARCH_VENDOR);
                break;
        }
        if (searchHistoryAdapter!=null){
            // Row taps come back to onItemClick with the adapter position, which is used directly
            // as an index into listHistory.
            searchHistoryAdapter.setListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(searchHistoryAdapter);
        }
    }

    private void addListener() {
        edtSearch.addTextChangedListener(watcher);
        edtSearch.setOnEditorActionListener(editorActionListener);
        rgCategory.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The position indexes listHistory, so adapter order must match list order. The search
        // type comes from the currently checked tab, not from the entry's stored range.
        String historyKey = listHistory.get(position).get("searchKey");
        switch (rgCategory.getCheckedRadioButtonId()){
            case R.id.rb_product:
                gotoActivityAccordingName(PPSearchListActivity.class, historyKey, 1);
                break;
            case R.id.rb_shop:
                gotoActivityAccordingName(PPSearchListActivity.class, historyKey, 3);
                break;
            case R.id.rb_texture:
                gotoActivityAccordingName(PPSearchListActivity.class, historyKey, 2);
                break;
        }
    }

    public int gray ;
    public int litteGray ;
    public int red ;
    public int white;

    /**
     * Only afterTextChanged does work: non-empty text makes the search button white and clickable,
     * empty text makes it gray and unclickable.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(edtSearch.getText())) {
                btSearch.setTextColor(white);
                btSearch.setClickable(true);
            } else {
                btSearch.setTextColor(litteGray);
                btSearch.setClickable(false);
            }
        }
    };

    /**
     * Returning false leaves the editor free to carry on with its default handling of the action
     * after the search starts.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchByKey();
            }
            return false;
        }
    };

    /**
     * Enlarges and underlines the checked tab and resets the other two. Only the product tab also
     * sets the range and redraws the history; the texture and shop tabs change appearance only.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_product:
                    rbProduct.setTextSize(16f);
                    rbTexture.setTextSize(14f);
                    rbShop.setTextSize(14f);
                    rbProduct.setCompoundDrawables(null, null, null, drawable);
                    rbTexture.setCompoundDrawables(null, null, null, null);
                    rbShop.setCompoundDrawables(null, null, null, null);
                    searchRange = SEARCH_VENDOR;
                    showSearchHistoryByAmount(vendorAmount);
                    break;
                case R.id.rb_texture:
                    rbTexture.setTextSize(16f);
                    rbProduct.setTextSize(14f);
                    rbShop.setTextSize(14f);
                    rbTexture.setCompoundDrawables(null, null, null, drawable);
                    rbProduct.setCompoundDrawables(null, null, null, null);
                    rbShop.setCompoundDrawables(null, null, null, null);
                    break;
                case R.id.rb_shop:
                    rbShop.setTextSize(16f);
                    rbProduct.setTextSize(14f);
                    rbTexture.setTextSize(14f);
                    rbShop.setCompoundDrawables(null, null, null, drawable);
                    rbProduct.setCompoundDrawables(null, null, null, null);
                    rbTexture.setCompoundDrawables(null, null, null, null);
                    break;
            }
        }
    };

    /**
     * Receives clicks for the back, search and clear-history views, which the binding class wires
     * to this method.
     */
    @OnClick({R.id.btn_pp_search_clear_history, R.id.btFilter, R.id.pp_ab_back})
    public void onSearchClick(View view) {
        switch (view.getId()) {
            case R.id.pp_ab_back:
                doFinish();
                break;
            case R.id.btFilter://搜索
                doSearchByKey();
                break;
            case R.id.btn_pp_search_clear_history:
                doClearHistory();
                break;
        }
    }

    /**
     * Hides the soft keyboard attached to the search field before closing the screen.
     */
    private void doFinish() {
        ViewUtil.hiddenSoftKeyboard(edtSearch);
        this.finish();
    }

    /**
     * Deletes the history file and empties the in-memory list; the result of delete() is not
     * checked.
     */
    private void doClearHistory() {
        File externalCacheDir = PPApplication.app().getApplicationContext().getExternalCacheDir();
        if (externalCacheDir != null) {
            // Same folder that readSearchHistory and writeSearchHistory use when an external cache
            // dir exists.
            File dir = new File(externalCacheDir.getParent() + "/Search/History/");
            File file = new File(dir.getPath(), fileName);
            file.delete();
        }
        vendorAmount = 0;
        // listHistory may be null after a read that found no folder or file.
        if (listHistory != null) {
            listHistory.clear();
        }

        // Redraws only for the vendor range; with the count at 0 this shows the empty-history
        // label.
        if (searchRange.equals(SEARCH_VENDOR)){
            showSearchHistoryByAmount(vendorAmount);
        }
        ViewUtil.hiddenSoftKeyboard(edtSearch);
    }

    /**
     * Empty input shows a toast and starts nothing; writeSearchHistory still runs, but it skips
     * empty or single-space keys.
     */
    private void doSearchByKey() {
        searchKey = edtSearch.getText().toString();
        if (TextUtils.isEmpty(searchKey)) {
            MsgUtil.toast("请输入搜索条件");
        } else {
            switch (rgCategory.getCheckedRadioButtonId()) {
                case R.id.rb_product:
                    gotoActivityAccordingName(PPSearchListActivity.class, searchKey, 1);
                    break;
                case R.id.rb_shop:
                    gotoActivityAccordingName(PPSearchListActivity.class, searchKey, 3);
                    break;
                case R.id.rb_texture:
                    gotoActivityAccordingName(PPSearchListActivity.class, searchKey, 2);
                    break;
            }
        }
        // Runs after gotoActivityAccordingName has already called finish(); finish only schedules
        // the close, so the write still happens.
        writeSearchHistory();
        ViewUtil.hiddenSoftKeyboard(edtSearch);
    }

    /**
     * Sends the keyword, a fixed entranceType of 1 and the searchType chosen by the caller, then
     * closes this screen so it does not stay on the back stack.
     */
    private void gotoActivityAccordingName(Class activityName, String searchKeyword, int type) {
        Intent it = new Intent(this, activityName);
        it.putExtra("searchKey", searchKeyword);
        it.putExtra("entranceType", 1);
        it.putExtra("searchType", type);
        startActivity(it);
        ViewUtil.hiddenSoftKeyboard(edtSearch);
        this.finish();
    }

    /**
     * Reads every line, reverses them so the newest appended line comes first, and parses at most
     * 20 of them into listHistory. Returns null if the folder or file is missing; on a read error
     * or unmounted storage it goes on with whatever lines were read, possibly none.
     */
    private List<Map<String, String>> readSearchHistory() {
        List<String> stringList = new ArrayList<>();
        List<String> stringListHistory = new ArrayList<>();
        if (isSdCardExist()) {
            InputStream in = null;
            BufferedReader r = null;
            File externalCacheDir = PPApplication.app().getApplicationContext().getExternalCacheDir();
            // Falls back to the external storage root only when no external cache dir is
            // available; otherwise the cache dir's parent is used.
            String path = Environment.getExternalStorageDirectory().getPath() + "/Search/History/";
            if (externalCacheDir != null) {
                path = externalCacheDir.getParent() + "/Search/History/";
            }
            File dir = new File(path);
            if (!dir.exists()) {
                return null;
            }
            try {
                File file = new File(dir + "/皮皮哥搜索历史.txt");
                if(!file.exists()) {
                    return null;
                }
                in = new BufferedInputStream(new FileInputStream(file));
                r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String s = null;
                while((s = r.readLine())!=null) {
                    stringList.add(s);
                }
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if(r != null)
                        r.close();
                    if(in != null)
                        in.close();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            MsgUtil.toast("未发现SD卡");
        }
        // Writes append, so the file runs oldest to newest; reversing gives newest first. Example:
        // lines a, b, c become c, b, a.
        for (int j = stringList.size()-1; j >=0 ; j--) {
            stringListHistory.add(stringList.get(j));
        }
        // Caps the list at 20 entries: with 25 lines in the file, only the 20 newest are parsed.
        if (stringListHistory.size()>=20){
            for (int i = 0; i <20 ; i++) {
                Map<String,String> map = new HashMap<>();
                // Each line must be "key,range". strings[0] is the text before the last comma and
                // strings[1] the text after it.
                String[] strings = stringListHistory.get(i).split(",(?=[^,]*$)");
                // Example: the line "a,b,r" gives searchKey "a,b" and searchRange "r", so keys may
                // contain commas.
                map.put("searchKey",strings[0]);
                map.put("searchRange",strings[1]);
                listHistory.add(map);
            }
        }else {
            for (int i = 0; i <stringListHistory.size() ; i++) {
                Map<String,String> map = new HashMap<>();
                String[] strings = stringListHistory.get(i).split(",(?=[^,]*$)");
                map.put("searchKey",strings[0]);
                map.put("searchRange",strings[1]);
                listHistory.add(map);
            }
        }

        // Returns the field itself, which now holds the parsed entries added after anything it
        // already held.
        return listHistory;
    }

    /**
     * Appends one "key,range" line to the history file, creating the folder and file if needed. It
     * skips the append if the key is empty, is a single space, or is already in listHistory with
     * the same range.
     */
    private void writeSearchHistory(){
        File externalCacheDir = PPApplication.app().getApplicationContext().getExternalCacheDir();
        String path = Environment.getExternalStorageDirectory().getPath() + "/Search/History/";
        if (externalCacheDir != null) {
            path = externalCacheDir.getParent() + "/Search/History/";
        }
        File dir = new File(path);
        if (isSdCardExist()) {
            OutputStreamWriter out = null;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                File file = new File(dir, fileName);
                // createNewFile leaves an existing file untouched, and the true flag below opens
                // it for appending, so earlier history is kept.
                file.createNewFile();
                if (!file.canWrite()) {
                    return ;
                }
                out = new OutputStreamWriter(new FileOutputStream(file,true), StandardCharsets.UTF_8);
                // With listHistory null no duplicate check runs, and the key is written if it is
                // non-empty.
                if (listHistory!=null){
                    for(int i = 0;i<listHistory.size();i++){
                        if (searchKey.equals(listHistory.get(i).get("searchKey"))&&searchRange.equals(listHistory.get(i).get("searchRange"))){
                            isRepetition = true;
                            break;
                        }
                    }
                }
                if (!isRepetition&&!TextUtils.isEmpty(searchKey)&&!searchKey.equals(" ")){
                    // The format must match the split at the last comma in readSearchHistory.
                    out.append(searchKey).append(",");
                    // Uses the platform line separator, which readLine recognises when the file is
                    // read back.
                    out.append(searchRange).append(System.getProperty("line.separator"));
                }
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            MsgUtil.toast("未发现SD卡");
        }
    }
    /**
     * 判断sd卡是否可用
     */
    public static boolean isSdCardExist() {
        // Only the MEDIA_MOUNTED state counts; storage mounted read-only returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to UMEventUtils, paired with the call in onResume.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate; the binding class throws if unbind runs a second
        // time.
        unbinder.unbind();
    }
}
