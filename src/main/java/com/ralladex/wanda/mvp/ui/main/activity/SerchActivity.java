/*
 * A search screen with a popup to choose the search type and a text field that switches between a
 * history fragment and a results fragment. Picking a popup option sets searchType. Each text
 * change then either shows the history fragment and queries it by searchType, or shows the results
 * fragment and searches it with the current text. getSearchEdit and getSearchType let other
 * components read the input field and the chosen type.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.fragment.SearchHistoryFragment;
import com.ralladex.wanda.mvp.ui.main.fragment.SearchListFragment;
import com.ralladex.wanda.utils.PopWindowUtils;
import com.ralladex.wanda.widget.textview.TextDrawable;

public class SerchActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    @BindView(R.id.serch_type_ll)
    LinearLayout serchTypeLl;
    @BindView(R.id.serch_type_txt)
    TextView serchTypeTxt;
    @BindView(R.id.serch_type_edt)
    EditText serchTypeEdt;
    @BindView(R.id.serch_cancel)
    TextView serchCancel;//取消

    /**
     * Created in initData and dismissed in onDestroy.
     */
    private PopWindowUtils popWindow;
    private SearchHistoryFragment historyFragment;
    private SearchListFragment listFragment;

    //1是问答 2是圈子 3是专家
    public int searchType = 1;
    /**
     * Exposes the input field to callers outside this activity.
     */
    public EditText getSearchEdit() {
        return serchTypeEdt;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_serch_activity;
    }

    @Override
    protected void initData() {
        serchTypeEdt.addTextChangedListener(this);
        initPopWindow();
        // Both fragments are added once and hidden, then the history fragment is shown. Later
        // switches only toggle visibility, and commitAllowingStateLoss avoids an exception if
        // state has already been saved.
        historyFragment = new SearchHistoryFragment();
        listFragment = new SearchListFragment();
        // The results fragment reports item selections to the history fragment.
        listFragment.setItemSelectedListener(historyFragment);//添加监听
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search_container, historyFragment)
                .hide(historyFragment)
                .add(R.id.fl_search_container, listFragment)
                .hide(listFragment)
                .show(historyFragment)
                .commitAllowingStateLoss();
    }

    public void initPopWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.serch_popwindow, null);
        popWindow = new PopWindowUtils.PopupWindowBuilder(activity)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        TextDrawable popQuestionView = (TextDrawable) view.findViewById(R.id.tv_pop_question);
        TextDrawable popCircleView = (TextDrawable) view.findViewById(R.id.tv_pop_circle);
        TextDrawable popExpertView = (TextDrawable) view.findViewById(R.id.tv_pop_expert);
        popQuestionView.setOnClickListener(this);
        popCircleView.setOnClickListener(this);
        popExpertView.setOnClickListener(this);
    }

    @OnClick({R.id.serch_cancel, R.id.serch_type_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.serch_cancel:
                // The keyboard is hidden before finishing, while the field's window token is still
                // valid.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(serchTypeEdt.getWindowToken(),0);
                finish();
                break;
            case R.id.serch_type_txt:
                // The type text toggles the popup under the type row.
                if (popWindow.isShow()){
                    popWindow.dissmiss();
                }else {
                    popWindow.showAsDropDown(serchTypeLl,0,0);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped option's label becomes the type text, and its id selects searchType. The
        // current search is not run again.
        serchTypeTxt.setText(((TextView) v).getText());
        switch (v.getId()){
            case R.id.tv_pop_question:
                searchType = 1;
                break;
            case R.id.tv_pop_circle:
                searchType = 2;
                break;
            case R.id.tv_pop_expert:
                searchType = 3;
                break;
        }
        popWindow.dissmiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popWindow!=null) {
            popWindow.dissmiss();
            popWindow = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The isVisible checks skip a transaction when the wanted fragment is already shown. Empty
        // text queries history by the type as a string, for example "2". Any other text searches
        // the results fragment with the whole field content on every change.
        if (TextUtils.isEmpty(s)){//输入框为空切换fragment
            if (listFragment.isVisible()){
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(historyFragment)
                        .hide(listFragment)
                        .commitAllowingStateLoss();
            }
            historyFragment.search(String.valueOf(searchType));//查询输入框为空的时候搜索记录
        }else{
            if (historyFragment.isVisible()) {//隐藏 显示
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(listFragment)
                        .hide(historyFragment)
                        .commitAllowingStateLoss();
            }
            listFragment.search(serchTypeEdt.getText().toString());
        }

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable responeThrowable) {

    }

    public int getSearchType() {
        return searchType;
    }
}
