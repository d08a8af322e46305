/*
 * Renders the expert-profile row that summarises released skill questions, answered questions,
 * asked questions and service rating, and routes a tap on each of those four entries to a matching
 * screen. onCreateViewHolder inflates the row and builds an ExpertDataReleasedViewHolder, whose
 * constructor captures the hosting Activity. onBindViewHolder casts the item to
 * HomeExpertDataReleasedBean and hands it to bindBean, which picks labels by whether the profile
 * is the viewer's own and fills in the counts. onViewClicked later reads those same label and
 * count texts back to build its Intents, so it depends on bindBean having run first.
 */
package com.ralladex.wanda.mvp.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HomeExpertDataReleasedBean;
import com.ralladex.wanda.mvp.ui.main.activity.AskQuestionActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ReleaseSkillProblemActivity;
import com.ralladex.wanda.mvp.ui.main.activity.ServiceEvaluateActivity;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.widget.recyclerview.multitype.ItemViewProvider;

public class HomeExpertDataReleasedProvider extends ItemViewProvider {
    
    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The adapter must route only HomeExpertDataReleasedBean items to this provider; any other
        // item type fails this cast with ClassCastException.
        bindData((ExpertDataReleasedViewHolder) holder, (HomeExpertDataReleasedBean) item);
    }

    @NonNull
    protected ExpertDataReleasedViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.expertdata_released_all_item, parent, false);
        return new ExpertDataReleasedViewHolder(view);
    }

    protected void bindData(@NonNull ExpertDataReleasedViewHolder holder, @NonNull HomeExpertDataReleasedBean bean) {
        holder.bindBean(bean);
    }

    /**
     * The view's context is a HomeExpertDataActivity or, for the expert information page's
     * fragments, a HomeExpertInformationActivity.
     */
    static class ExpertDataReleasedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expertdata_skill_released)
        TextView expertdataSkillReleased;
        @BindView(R.id.tv_skill_question)
        TextView tvSkillQuestion;
        @BindView(R.id.expertdata_problem_released)
        TextView expertdataProblemReleased;
        @BindView(R.id.tv_answer_question)
        TextView tvAnswerQuestion;
        @BindView(R.id.expertdata_doubt_released)
        TextView expertdataDoubtReleased;
        @BindView(R.id.tv_ask_question)
        TextView tvAskQuestion;
        @BindView(R.id.expertdata_service_released)
        TextView expertdataServiceReleased;
        @BindView(R.id.tv_service_evaluation)
        TextView tvServiceEvaluation;
        /**
         * Cast from the view's context, so the list must be inflated with an Activity context.
         * Both bindBean and onViewClicked branch on the concrete type of this activity.
         */
        private Activity activity;
        public ExpertDataReleasedViewHolder(View view) {
            super(view);
            activity = (Activity) view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bindBean(HomeExpertDataReleasedBean bean) {
            // Any context that is not a HomeExpertDataActivity is cast to
            // HomeExpertInformationActivity, so a third kind of host would throw
            // ClassCastException here. The two activities expose the own-profile flag under
            // different method names.
            if (activity instanceof HomeExpertDataActivity ? ((HomeExpertDataActivity) activity).isSelfProfile() : ((HomeExpertInformationActivity) activity).isSelf()) {
                expertdataSkillReleased.setText("我发布的技能问题");
                expertdataProblemReleased.setText("我回答过的问题");
                expertdataDoubtReleased.setText("我问过的问题");
            } else {
                expertdataSkillReleased.setText("TA发布的技能问题");
                expertdataProblemReleased.setText("TA回答过的问题");
                expertdataDoubtReleased.setText("TA问过的问题");
            }
            // Each count is wrapped in parentheses, e.g. a skill problem count of 3 becomes (3).
            // The service-evaluation check in onViewClicked relies on this exact format.
            tvSkillQuestion.setText("(" + bean.getSkillProblemsNum() + ")");
            tvAnswerQuestion.setText("(" + bean.getAnswerProblemsNum() + ")");
            tvAskQuestion.setText("(" + bean.getProblemsNum() + ")");
            tvServiceEvaluation.setText("(" + bean.getServiceRating() + ")");
        }

        @OnClick({R.id.rl_skill_released, R.id.rl_answer_question, R.id.rl_ask_question, R.id.rl_service_evaluation})
        public void onViewClicked(View view) {
            // The account id is fetched from the host on every tap rather than cached, so it
            // reflects the host's account at click time.
            int accountId = activity instanceof HomeExpertDataActivity ? ((HomeExpertDataActivity) activity).getAccountId() : ((HomeExpertInformationActivity) activity).getAccountId();
            switch (view.getId()) {
                case R.id.rl_skill_released:
                    // The label set in bindBean doubles as the title of the opened screen, so it
                    // already carries either the own-profile or the other-user wording.
                    String title = expertdataSkillReleased.getText().toString();
                    ReleaseSkillProblemActivity.start(activity, title, accountId);
                    break;
                case R.id.rl_answer_question:
                    // answeredTitle starts empty, so the isEmpty test always passes and the title
                    // always comes from the answered-questions label.
                    String answeredTitle = "";
                    if (TextUtils.isEmpty(answeredTitle)) {
                        answeredTitle = expertdataProblemReleased.getText().toString();
                    }
                    Intent intent = new Intent(activity, AskQuestionActivity.class);
                    intent.putExtra("publisherId", accountId);
                    intent.putExtra("title", answeredTitle);
                    activity.startActivity(intent);
                    break;
                case R.id.rl_ask_question:
                    String askedTitle = expertdataDoubtReleased.getText().toString();

                    // Falls back to the answered-questions label when the asked-questions label is
                    // blank. bindBean always sets that label to a non-empty literal, so this can
                    // only happen before bindBean has run.
                    if (TextUtils.isEmpty(askedTitle)) {
                        askedTitle = expertdataProblemReleased.getText().toString();
                    }

                    // The answered and asked entries both open AskQuestionActivity and differ only
                    // in the title extra. publisherId carries the profile owner's account id.
                    Intent askIntent = new Intent(activity, AskQuestionActivity.class);
                    askIntent.putExtra("publisherId", accountId);
                    askIntent.putExtra("title", askedTitle);
                    activity.startActivity(askIntent);
                    break;
                case R.id.rl_service_evaluation:
                    // Compares against the text bindBean produced, so a rating that prints as 0
                    // shows a toast and returns without opening anything. A rating printed any
                    // other way, e.g. (4), opens ServiceEvaluateActivity with accountId.
                    if ("(0)".equals(tvServiceEvaluation.getText().toString())) {
                        ToastUtils.showShort("暂无评价");
                        return;
                    }
                    Intent evaluateIntent = new Intent(activity, ServiceEvaluateActivity.class);
                    evaluateIntent.putExtra("accountId", accountId);
                    activity.startActivity(evaluateIntent);
                    break;
            }
        }
    }
}
