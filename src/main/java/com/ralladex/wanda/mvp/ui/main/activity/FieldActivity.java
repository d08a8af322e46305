/*
 * Loads the domain list through HomeFieldPresenter and builds one section per top-level domain,
 * each with a flow of tag chips for its children. The "tag" extra decides what a chip tap does.
 * For "educationhead" and "homepublishedissueshead" it returns the chosen domain name and id with
 * result code 0 and finishes. Any other value opens HomeHelpGreenHandActivity for the child
 * domain. showHomeFields and showError switch the load-state frame between content, empty and
 * error views, and the reload button requests the list again.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.HomeFieldListContract;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.TagAdapter;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;
import com.ralladex.wanda.widget.flowlayout.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 领域界面
 */
public class FieldActivity extends BaseActivity<HomeFieldPresenter> implements HomeFieldListContract.View2 {
    /**
     * Holds the domain sections; each one is appended here as a child view.
     */
    @BindView(R.id.field_ll)
    LinearLayout    fieldRecycler;
    @BindView(R.id.app_head_content)
    TextView        appHeadContent;
    @BindView(R.id.currency_error)
    LinearLayout    currencyError;
    @BindView(R.id.currency_empty)
    LinearLayout    currencyEmpty;
    @BindView(R.id.sv_field)
    ScrollView      svField;
    @BindView(R.id.fl_load_state)
    FrameLayout     flLoadState;

    /**
     * Launch mode, read once from the intent in initData.
     */
    private String             tag;
    private List<HomeFieldBean> fieldBeans;


    @Override
    protected void initViews() {
        // Injects the presenter before initData uses it.
        createComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_field_activity;
    }

    @Override
    protected void initData() {
        appHeadContent.setText("选择领域");
        tag = getIntent().getStringExtra("tag");
        // Empty until showHomeFields replaces it with the loaded list.
        fieldBeans = new ArrayList<>();
        presenter.loadHomeFields();
    }

    public void renderFields() {
        for (final HomeFieldBean bean : fieldBeans) {
            // Inflated with no parent, then appended to fieldRecycler at the end of the loop.
            View view = LayoutInflater.from(activity).inflate(R.layout.home_field_item, null);
            FlowTagLayout tagLayout = (FlowTagLayout) view.findViewById(R.id.item_field_flowlayout);
            TextView textView = (TextView) view.findViewById(R.id.item_field_txt);
            textView.setText(bean.getDomainName());
            // Each section gets its own adapter, captured together with its bean by the click
            // listener.
            final TagAdapter<DoMainBean> adapter = new TagAdapter<>(activity, R.layout.serch_tag_item);
            tagLayout.setAdapter(adapter);
            tagLayout.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    if (tag.equals("educationhead")) {
                        // Returns the tapped child's name and id under "domain" and "domainid".
                        setResult(0, new Intent().putExtra("domain", bean.getChildren().get(position).getDomainName())
                                                 .putExtra("domainid", bean.getChildren().get(position).getDomain()));
                        finish();
                    } else if (tag.equals("homepublishedissueshead")) {
                         // In this mode chip 0 stands for the parent domain itself, so the bean's
                         // own name and id are returned. Other chips return the child at that
                         // index.
                         if(position == 0){
                             setResult(0, new Intent().putExtra("domain", bean.getDomainName()).putExtra
                                     ("domainid", bean.getDomain()));
                         }else {
                             setResult(0, new Intent().putExtra("domain", bean.getChildren().get(position).getDomainName()).putExtra
                                     ("domainid", bean.getChildren().get(position).getDomain()));
                         }
                        finish();
                    } else {
                        // Any other tag opens the help screen for the tapped child, passing the
                        // parent domain id and the child's name. This screen stays open.
                        activity.startActivity(new Intent(activity, HomeHelpGreenHandActivity.class).putExtra("domainid",
                                                                                                             bean
                                                                                                                     .getChildren()
                                                                                                                     .get
                                                                                                                             (
                                                                                                                                     position)
                                                                                                                     .getDomain())
                                                       .putExtra
                                                               ("parentId", bean.getDomain())
                                                       .putExtra
                                                               ("name",
                                                                bean.getChildren().get(position)
                                                                    .getDomainName()));
                    }
                }
            });
            List<DoMainBean> children = bean.getChildren();
            // In education mode the first child is dropped only when there is more than one, so
            // children A, B, C show B and C, while a single child is kept.
            if (tag.equals("educationhead")) {
                if (children.size() > 1) {
                    children.remove(0);
                }
                adapter.addItems(children);
            } else {
                adapter.addItems(children);
            }
            fieldRecycler.addView(view);

        }
    }

    @Override
    public void showHomeFields(List<HomeFieldBean> fieldBeen) {
        // A null or empty list shows the empty view. Otherwise the content view is shown and the
        // sections are built.
        fieldBeans = fieldBeen;
        if (fieldBeans == null || fieldBeans.size() == 0) {
            showOnlyView(flLoadState, currencyEmpty);
        } else {
            showOnlyView(flLoadState, svField);
            renderFields();
        }
    }

    @OnClick({R.id.app_head_back, R.id.btn_currency_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_head_back:
                finish();
                break;
            case R.id.btn_currency_reload:
                //重新加载
                showOnlyView(flLoadState, svField);
                presenter.loadHomeFields();
                break;
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        // Any load error shows the error view.
        showOnlyView(flLoadState, currencyError);
    }
}
