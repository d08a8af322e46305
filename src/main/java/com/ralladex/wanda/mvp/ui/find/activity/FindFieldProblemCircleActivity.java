/*
 * Shows a pull-to-refresh, paged list in one of two modes chosen by the "circle" intent extra:
 * community posts, or question-and-answer items with sort and domain filters. requestData sends
 * the page request for the current mode through the presenter. The presenter answers through
 * showCommunities, showInterlocutions, showDomains, showError or toggleAttention, which update the
 * shared Items list and the pageNum and isLoading fields. Each successful page advances pageNum,
 * and a result for page 1 replaces the list instead of extending it. The sort popup, the domain
 * popup and the follow action on community rows either patch that list or re-request it from page
 * 1.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.R;
import com.ralladex.wanda.base.BaseActivity;
import com.ralladex.wanda.mvp.contract.FieldProblemContract;
import com.ralladex.wanda.mvp.presenter.FieldProblemPresenter;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.DoMainBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.find.adapter.FindCircleProvider;
import com.ralladex.wanda.mvp.ui.find.adapter.FindInterLocutionProvider;
import com.ralladex.wanda.mvp.ui.main.IndexChangeListener;
import com.ralladex.wanda.mvp.ui.main.ItemClickListener;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyOneAdapter;
import com.ralladex.wanda.mvp.ui.main.adapter.CourseClassifyTwoAdapter;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.dialog.CustomPopupWindow;
import com.ralladex.wanda.widget.dialog.OnPopUpWindowDismissListener;
import com.ralladex.wanda.widget.recyclerview.multitype.Items;
import com.ralladex.wanda.widget.recyclerview.multitype.MultiTypeAdapter;
import com.ralladex.wanda.widget.recyclerview.recycleradapter.OnRcvScrollListener;
import com.ralladex.wanda.widget.textview.TextDrawable;

import java.util.List;

public class FindFieldProblemCircleActivity extends BaseActivity<FieldProblemPresenter> implements FieldProblemContract.ProblemView, IndexChangeListener {
	@BindView(R.id.app_head_back)
	ImageView appHeadBack;
	@BindView(R.id.app_head_content)
	TextView appHeadContent;
	@BindView(R.id.app_head_line)
	View appHeadLine;
	@BindView(R.id.all_problem_td)
	TextDrawable allProblemTd;
	@BindView(R.id.all_classification_td)
	TextDrawable allClassificationTd;
	@BindView(R.id.currency_error_img)
	ImageView currencyErrorImg;
	@BindView(R.id.currency_error_txt)
	TextView currencyErrorTxt;
	@BindView(R.id.btn_currency_reload)
	Button btnCurrencyReload;
	@BindView(R.id.currency_error)
	LinearLayout currencyError;
	@BindView(R.id.currency_empty)
	LinearLayout currencyEmpty;
	@BindView(R.id.currency_recy_fr)
	RecyclerView currencyRecyFr;
	@BindView(R.id.fl_load_state)
	FrameLayout flLoadState;
	@BindView(R.id.currency_swip_fr)
	SwipeRefreshLayout currencySwipFr;
	@BindView(R.id.problem_screen_ll)
	LinearLayout problemScreenLl;
	/**
	 * Both popups exist only in question mode: problemPopup is built in initData, and
	 * classificationPopup is built once the first non-empty domain list arrives.
	 */
	private CustomPopupWindow problemPopup,classificationPopup;
	/**
	 * isLoading starts true so that no load-more fires before the first page answers; isCircle
	 * selects the mode for the whole screen.
	 */
	private boolean isLoading = true,isCircle;
	/**
	 * Next page to request, counted from 1; refresh, sort and domain changes reset it to 1, and
	 * each successful page advances it.
	 */
	private int pageNum = 1;
	private MultiTypeAdapter adapter;
	private Items items;
	private String sortType;
	private Integer sortSelection;
	/**
	 * These hold only the most recent page returned, not the whole list; canLoadMore reads their
	 * sizes.
	 */
	private List<CommunityBean> communityList;
	private List<HomeInterlocutionBean> interlocutionList;
	/**
	 * Null means no domain filter; the domain popup maps its -1 tag to null.
	 */
	private Integer domainId;
	private String domainName;
	/**
	 * Row index of the community whose follow request is in flight; toggleAttention reads it back.
	 */
	private int attentionPosition;

	@Override
	protected void initViews() {
		getActivityComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.findfield_problem_circle_activiy;
	}

	@Override
	protected void initData() {
		adapter = new MultiTypeAdapter();
		items = new Items();
		domainId = getIntent().getIntExtra("domain",0);
		domainName = getIntent().getStringExtra("doname");
		isCircle = getIntent().getBooleanExtra("circle",false);
		// Circle mode hides the filter bar and skips both the domain request and the sort popup,
		// so the filter handlers cannot be reached there.
		if(isCircle){
			appHeadContent.setText("万答圈");
			problemScreenLl.setVisibility(View.GONE);
			appHeadLine.setVisibility(View.GONE);
		}else {
			appHeadLine.setVisibility(View.VISIBLE);
			appHeadContent.setText("问答广场");
			if(!TextUtils.isEmpty(domainName)){
				allClassificationTd.setText(domainName);
			}
			// Domains are fetched up front so the domain popup is usually ready before the user
			// taps the filter.
			presenter.requestDomains();
			initSortPopup();
		}

		// Adds a 20-pixel gap above the first row; with clipping turned off, rows still scroll
		// into that gap.
		currencyRecyFr.setPadding(0, 20, 0, 0);
		currencyRecyFr.setClipToPadding(false);

		adapter.setItems(items);
		// The adapter picks a row view by the item's class, so the shared Items list can hold
		// either bean type.
		adapter.register(HomeInterlocutionBean.class, new FindInterLocutionProvider(activity));
		adapter.register(CommunityBean.class, new FindCircleProvider(activity,this));

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		currencyRecyFr.setLayoutManager(linearLayoutManager);
		currencyRecyFr.setAdapter(adapter);


		// Posted so the first request and the spinner start after the layout is attached;
		// isLoading is set first to block load-more in the meantime.
		currencySwipFr.post(new Runnable() {
			@Override
			public void run() {
				isLoading =  true;
				currencySwipFr.setRefreshing(true);
				requestData();
			}
		});
		currencySwipFr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isLoading =  true;
				// A pull restarts at page 1, so the next result replaces the list.
				pageNum = 1;
				requestData();
			}
		});
		currencyRecyFr.addOnScrollListener(new OnRcvScrollListener() {
			@Override
			public void onLoadMore() {
				// Loads more only when no request is running and the last page was full.
				if(canLoadMore()){
					isLoading = true;
					requestData();
				}
			}

			@Override
			public void onScroll(RecyclerView recyclerView, int dx, int dy) {

			}
		});
	}

	/**
	 * Both requests ask for 10 items of page pageNum, the size that canLoadMore compares against;
	 * question mode also passes the current domain and sortType.
	 */
	public void requestData() {
        if(isCircle){
            presenter.requestCommunities(10,pageNum,domainId,1,null,null);
        }else {
			presenter.requestInterlocutions(domainId, 10, pageNum,null, null,null,null,sortType,null);
        }
    }

	/**
	 * A full page suggests more may follow. For example, a last page of 7 items stops paging,
	 * while a page of 10 allows another request unless one is already running.
	 */
	public boolean canLoadMore(){
		boolean canLoad;
		if (isCircle){
			canLoad = communityList.size() == 10;
        } else {
			canLoad = interlocutionList.size() == 10;
        }
		return !isLoading && canLoad;
	}

	/**
	 * Builds the sort dropdown. Each TextView child of the popup root gets a tag counting
	 * TextViews from 0, and the first one starts disabled as the current choice.
	 */
	private void initSortPopup() {
		View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_comprehensive_ranking,null);
		problemPopup = new CustomPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		problemPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
			@Override
			public void onDismiss() {
				if(allProblemTd != null){
					allProblemTd.setTextColor(ContextCompat.getColor(context,R.color.color_888888));
					allProblemTd.setDrawableRight(R.drawable.click_down_img);
				}
			}
		});

		// Shared by the options and by any FrameLayout child; a click on a non-TextView only
		// dismisses the popup.
		View.OnClickListener clickListener = new View.OnClickListener() {
			// Child index within the popup root, not the tag, of the option treated as the current
			// choice.
			private int selectedIndex = 1;
			@Override
			public void onClick(View v) {
				if(v instanceof TextView){
					FindFieldProblemCircleActivity.this.allProblemTd.setText(((TextView)v).getText());
					// Re-enables the previous choice and disables the clicked one, so the active
					// sort cannot be picked again.
					if(v.getParent() instanceof ViewGroup){
						((ViewGroup) v.getParent()).getChildAt(selectedIndex).setEnabled(true);
						v.setEnabled(false);
						selectedIndex = ((ViewGroup) v.getParent()).indexOfChild(v);
					}
					// Tag 0 means no sort, 1 ascending and 2 descending; any other tag leaves
					// sortType unchanged.
					switch ((Integer)v.getTag()){
						case 0:
							sortType = null;
							break;
						case 1:
							sortType = "asc";
							break;
						case 2:
							sortType = "desc";
							break;
					}
					// Restarts from page 1 so the sorted result replaces the list.
					pageNum = 1;
					currencySwipFr.setRefreshing(true);
					requestData();
				}
				problemPopup.dismiss();
			}
		};
		if(popupView instanceof ViewGroup){
			int j = 0;
			for (int i = 0; i < ((ViewGroup) popupView).getChildCount(); i++) {
				View child = ((ViewGroup) popupView).getChildAt(i);
				if(child instanceof TextView){
					child.setTag(j);
					child.setOnClickListener(clickListener);
					if(j == 0){
						child.setEnabled(false);
					}
					j++;
				} else if(child instanceof FrameLayout){
					child.setOnClickListener(clickListener);
				}
			}
		}
	}

    private int classifyOnePosition;
    private CourseClassifyOneAdapter classifyOneAdapter;
    private CourseClassifyTwoAdapter classifyTwoAdapter;

    /**
     * Builds the two-level domain dropdown from the fetched list. Choosing a first-level domain
     * fills the second list with its children. Choosing a second-level entry applies it as the
     * filter and reloads from page 1.
     */
    private void initDomainPopup(final List<HomeFieldBean> domains) {
		View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_all_course_domain,null);
		classificationPopup = new CustomPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		classificationPopup.setOnPopUpWindowDismissListener(new OnPopUpWindowDismissListener() {
			@Override
			public void onDismiss() {
				if(allClassificationTd != null){
					allClassificationTd.setTextColor(ContextCompat.getColor(context,R.color.color_888888));
					allClassificationTd.setDrawableRight(R.drawable.click_down_img);
				}
			}
		});
        final RecyclerView   classifyOneRecycler   = (RecyclerView) popupView.findViewById(R.id.rv_course_classify_one);
        final RecyclerView   classifyTwoRecycler   = (RecyclerView) popupView.findViewById(R.id.rv_course_classify_two);
        final RecyclerView   classifyThreeRecycler = (RecyclerView) popupView.findViewById(R.id.rv_course_classify_three);
        LinearLayoutManager classifyOneManager   = new LinearLayoutManager(context);
        LinearLayoutManager classifyTwoManager   = new LinearLayoutManager(context);

	    classifyOneRecycler.setLayoutManager(classifyOneManager);
        classifyTwoRecycler.setLayoutManager(classifyTwoManager);

        classifyOneAdapter = new CourseClassifyOneAdapter(domains);
	    classifyOneRecycler.setAdapter(classifyOneAdapter);
        classifyTwoAdapter = new CourseClassifyTwoAdapter();
        classifyTwoRecycler.setAdapter(classifyTwoAdapter);

        classifyOneAdapter.setItemClickHandler(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View view) {
                // 更新选中一级项
                classifyOnePosition = (int) view.getTag();
                // Uses the row's tag as the index into domains, so the tags must match list
                // positions.
                List<DoMainBean> children = domains.get(classifyOnePosition).getChildren();
                classifyTwoAdapter.clear();
                classifyTwoAdapter.addDomains(children);
                classifyTwoAdapter.notifyDataSetChanged();
                if(classifyThreeRecycler.getVisibility() == View.VISIBLE){
					classifyThreeRecycler.setVisibility(View.INVISIBLE);
                }
            }
        });
        classifyTwoAdapter.setListener(new ItemClickListener() {
            @Override
            public void onItemOnClickListener(View v) {
                // The popup is dismissed before the TextView check, so any second-level click
                // closes it.
                classificationPopup.dismiss();
                if(v instanceof TextView){
                    FindFieldProblemCircleActivity.this.allClassificationTd.setText(((TextView) v).getText());
					domainId = ((Integer)v.getTag()) ;
					// Tag -1 stands for no domain filter and becomes null. For example, tag 5
					// filters on domain 5, and tag -1 clears the filter.
					domainId = domainId==-1?null:domainId;
					pageNum = 1;
					currencySwipFr.setRefreshing(true);
					requestData();
                }

            }
        });

		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                classificationPopup.dismiss();
			}
		};
        // FrameLayout children of the popup root close the popup without changing the filter.
        if(popupView instanceof ViewGroup){
            for (int i = 0; i < ((ViewGroup) popupView).getChildCount(); i++) {
                View child = ((ViewGroup) popupView).getChildAt(i);
                if(child instanceof FrameLayout){
                    child.setOnClickListener(clickListener);
                }
            }
        }

		// Preselects classifyOnePosition once rows exist. If that row has no holder yet, it
		// scrolls there and waits for the next layout pass. Once the row is found, it clicks it to
		// fill the second list and removes itself, so the preselection happens only once.
		classifyOneRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
                RecyclerView.ViewHolder holder = classifyOneRecycler.findViewHolderForAdapterPosition(classifyOnePosition);
                if(holder == null){
                    classifyOneRecycler.scrollToPosition(classifyOnePosition);
                    return;
                }
                holder.itemView.performClick();
                classifyOneRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(problemPopup != null){
			problemPopup.dismiss();
			problemPopup = null;
		}
		if(classificationPopup !=null){
			classificationPopup.dismiss();
			classificationPopup = null;
		}
	}

	@OnClick({R.id.app_head_back, R.id.all_problem_td, R.id.all_classification_td})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.app_head_back:
				finish();
				break;
			case R.id.all_problem_td:
				// Toggles the sort popup and switches the tab's colour and arrow to match, then
				// closes the domain popup so only one popup is open.
				if(problemPopup.isShowing()){
					problemPopup.dismiss();
					allProblemTd.setTextColor(ContextCompat.getColor(context,R.color.color_888888));
					allProblemTd.setDrawableRight(R.drawable.click_down_img);
				}else {
					problemPopup.showAsDropDown(view);
					allProblemTd.setTextColor(ContextCompat.getColor(context,R.color.color_42bd55));
					allProblemTd.setDrawableRight(R.drawable.click_up_img);
				}
				if(classificationPopup != null){
					classificationPopup.dismiss();
				}
				break;
			case R.id.all_classification_td:
                // With no popup yet, the tap is remembered and a loading dialog stays up until
                // showDomains or showError answers.
                if(classificationPopup == null){
                    //由于数据与Popup 中布局绑定,所有在数据请求后回调后在显示
                    domainPopupPending = true;
					loadingDialog = StyledDialog.buildLoading().setActivity(context).show();
					presenter.requestDomains();
                    break;
                }
				if(classificationPopup.isShowing()){
					classificationPopup.dismiss();
				}else {
					classificationPopup.showAsDropDown(view);
					allClassificationTd.setTextColor(ContextCompat.getColor(context,R.color.color_42bd55));
					allClassificationTd.setDrawableRight(R.drawable.click_up_img);
				}
				// Opening or closing the domain popup also closes the sort popup.
				problemPopup.dismiss();
				break;
		}
	}

    @Override
    public void showDomains(List<HomeFieldBean> domainList) {
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (classificationPopup == null && domainList != null && domainList.size() != 0) {
            classifyOnePosition = getIntent().getIntExtra("positionOne", 0);
            initDomainPopup(domainList);
            // A tap made before the domains arrived is honoured here by showing the popup at once.
            if(domainPopupPending){
				domainPopupPending = false;
				classificationPopup.showAsDropDown(allProblemTd);
            }
        }
    }

	@Override
	public void showError(ExceptionHandle.ResponeThrowable e) {
		currencySwipFr.setRefreshing(false);
		isLoading = false;
		if(loadingDialog != null){
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public void showInterlocutions(List<HomeInterlocutionBean> interlocutionList) {
		// Page 1 replaces the list and later pages append to it. pageNum then advances: for
		// example, after page 1 it becomes 2, and the next load-more asks for page 2.
		if(pageNum == 1){
			items.clear();
		}
		currencySwipFr.setRefreshing(false);
		isLoading = false;
		items.addAll(interlocutionList);
		this.interlocutionList = interlocutionList;
		pageNum++;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Set when the domain tab is tapped before the popup exists; cleared when showDomains shows
	 * the popup.
	 */
	private boolean domainPopupPending;
	private Dialog loadingDialog;

	@Override
	public void showCommunities(List<CommunityBean> communityList) {
		// Follows the same paging rules as showInterlocutions.
		if(pageNum == 1){
			items.clear();
		}
		this.communityList = communityList;
		currencySwipFr.setRefreshing(false);
		isLoading = false;
		items.addAll(communityList);
		pageNum++;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void toggleAttention(String msg) {
		// attentionPosition was set in onIndexChanged before the request, and the item at that
		// index must be a CommunityBean.
		CommunityBean item = (CommunityBean)items.get(attentionPosition);
		// Flips the follow flag between 1 and 0 and redraws only that row; any value other than 1
		// becomes 1.
		if (item.getIsAttention()==1){
			item.setIsAttention(0);
		}else {
			item.setIsAttention(1);
		}
		adapter.notifyItemChanged(attentionPosition);
	}

	@Override
	public void onIndexChanged(int position,int code) {
		CommunityBean communityBean = (CommunityBean)items.get(position);

		switch (code){
			case 1:
				context.startActivity(new Intent(context,WanDaCircleDetailsActivity.class).putExtra("communitybean",communityBean));
				break;
			default:
				attentionPosition = position;
				AttentionsBean attentionsBean = new AttentionsBean();
				attentionsBean.setObjectiveId(communityBean.getCommunityId());
				attentionsBean.setType(3);
				presenter.requestAttention(Utils.getBody(attentionsBean));
				break;
		}
	}
}
