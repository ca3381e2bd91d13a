/*
 * Runs a quiz screen that shows one QueEntity at a time from a list chosen by the "type" extra,
 * starting at the "currPosition" extra. Tapping an option on a single-answer question stores its
 * letter in answers under the question's ID, bumps the right or wrong counter, marks the options
 * and locks them. Previous and Next change currentIndex and call updateView, which rebuilds the
 * screen and replays any stored answer without scoring it again. Moving on from the fifth question
 * first shows an ad, once per instance, and onAdClosed then completes the move.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daiid.linhun.jiplan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.QueEntity;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends BaseActivity {

    /**
     * Filled only when the type is 0; updateView reads it by currentIndex, so it must hold that
     * index before any render.
     */
    private List<QueEntity> questions = new ArrayList<>();
    /**
     * Set by updateView on each render; selectAnswer and every option handler read it, so they
     * assume updateView has already run.
     */
    private QueEntity currentQuestion;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar; // 顶部栏

    @BindView(R.id.tvQuestion)
    TextView tvQuestion; // 问题
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;

    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;

    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;

    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.update_right)
    TextView update_right;

    @BindView(R.id.update_rong)
    TextView update_wrong;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.cl)
    ConstraintLayout cl;


    private int currentIndex = 0; // 当前展示的题目
    private int type = -1; // 当前展示的是什么东东
    /**
     * Keying by question ID rather than by index lets a question reached again through Previous or
     * Next find its earlier choice.
     */
    private final Map<Integer, String> answers = new HashMap<>(); // 存放玩家的答案
    /**
     * These counters live only in this instance and are shown in update_right and update_wrong;
     * replaying a stored answer never changes them.
     */
    private int wrongCount = 0;
    private int rightCount = 0;
    /**
     * Limits the ad to one showing per screen instance; once it is true, Next at index 4 advances
     * straight away.
     */
    private boolean adShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        // The extras fall back to -1 and 0; with -1, loadData leaves questions as the empty list.
        type = getIntent().getIntExtra("type", -1);
        currentIndex = getIntent().getIntExtra("currPosition", 0);
        topBar.setTitle("黄金知识");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        // The listeners go on the cb image views, not on the option text views, so only the icons
        // react to taps.
        bindOptionClicks();
        loadData(type);
    }

    private void bindOptionClicks() {
        cbA.setOnClickListener(this::onOptionAClick);
        cbB.setOnClickListener(this::onOptionBClick);
        cbC.setOnClickListener(this::onOptionCClick);
        cbD.setOnClickListener(this::onOptionDClick);
    }

    /**
     * Completes the Next step that onViewClick held back. The ad at index 4 returned without
     * advancing, so closing it moves to index 5.
     */
    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        gotoNextPage();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind locates AskActivity_ViewBinding and uses it to fill the @BindView
        // fields and the tvPre and tvNext listeners.
        ButterKnife.bind(this);
    }

    /**
     * Records one letter answer for currentQuestion, optionally scores it, and marks the icons.
     * For example, choosing "B" when AnswerTrue is "D" gives cbD the sel icon, gives cbB the nor
     * icon and adds one to wrongCount.
     */
    private void selectAnswer(String answer, boolean updateScore) {
        answers.put(currentQuestion.ID, answer);

        boolean isCorrect = currentQuestion.AnswerTrue.equalsIgnoreCase(answer);
        // updateScore is false when updateView replays a stored answer, so revisiting a question
        // never counts it twice.
        if (updateScore) {
            updateScore(isCorrect);
        }

        setOptionsEnabled(false);
        switch (currentQuestion.AnswerTrue) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }

        // The wrong pick is marked only when it differs from the right one, so the correct
        // option's sel icon is never overwritten by the same letter.
        if (!isCorrect) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A single-answer question is settled on the first tap. On a multi-answer question each tap
     * only flips cbA's selected state and icon, and nothing is stored or scored. The B, C and D
     * handlers below follow the same pattern.
     */
    private void onOptionAClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("A", true);
            setOptionsEnabled(false);
        } else {
            cbA.setSelected(!cbA.isSelected());
            if (cbA.isSelected()) {
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbA.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onOptionBClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("B", true);
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            if (cbB.isSelected()) {
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbB.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onOptionCClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("C", true);
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            if (cbC.isSelected()) {
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbC.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onOptionDClick(View v) {
        if (!currentQuestion.isMulti()) {
            selectAnswer("D", true);
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            if (cbD.isSelected()) {
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbD.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Any type other than 0 keeps the current list, and updateView then reads from it at
     * currentIndex.
     */
    private void loadData(final int type) {
        if (type == 0) {
            questions = QueEntity.getData();
        }
        updateView();
    }

    private void setOptionsEnabled(boolean isEnable) {
        cbA.setEnabled(isEnable);
        cbB.setEnabled(isEnable);
        cbC.setEnabled(isEnable);
        cbD.setEnabled(isEnable);
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                // Stops at index 0 with a tip instead of stepping back to -1.
                if (currentIndex == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }
                currentIndex--;
                updateView();
                break;
            case R.id.tvNext:
                // With 20 questions this stops at index 19, so gotoNextPage never goes past the end
                // from here.
                if (currentIndex == questions.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }
                // an ad is shown before moving past the fifth question
                if (currentIndex == 4 && !adShown) {
                    adShown = true;
                    showAd();
                    return;
                }
                gotoNextPage();
                break;
        }
    }

    /**
     * Only advances and re-renders, with no bounds check of its own. The callers check first:
     * onViewClick before calling it, and onAdClosed relies on the check made before showAd.
     */
    private void gotoNextPage() {
        currentIndex++;
        updateView();
    }

    /**
     * Launch helper. The type selects the question list (0 loads QueEntity.getData()), and
     * currPosition is the index shown first.
     */
    public static void start(Context context, int type, int currPosition) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("currPosition", currPosition);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isCorrect) {
        if (isCorrect) {
            rightCount++;
            // Appending "" turns the int into its decimal text, so a count of 3 is shown as "3".
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    /**
     * Html.fromHtml parses the question text and hands each img source to GlideImageGetter; the
     * plain setText just before it is replaced at once.
     */
    private void renderQuestion() {
        tvQuestion.setText(currentQuestion.Question);
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new GlideImageGetter(), null));
    }

    /**
     * Returns an empty LevelListDrawable at once so Html.fromHtml can finish, then fills it when
     * Glide delivers the bitmap.
     */
    private class GlideImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {

            final LevelListDrawable levelListDrawable = new LevelListDrawable();
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
            request.load(source);
            request.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                        // Level 1 holds the bitmap, and the drawable shows nothing until
                        // setLevel(1) below selects it.
                        levelListDrawable.addLevel(1, 1, drawable);
                        // The bounds are a square of QMUIDisplayHelper.dp2px(context, 100) on each side,
                        // whatever the bitmap's own size.
                        levelListDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                        levelListDrawable.setLevel(1);
                        // Setting the same text again makes the TextView rebuild its layout with
                        // the image's new bounds, where invalidate alone only redraws.
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
            return levelListDrawable;
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateView() {

        Log.d("89757", "updateView: " + currentIndex);
        // The caller must pass a currPosition inside the list, and the navigation checks keep
        // later indexes in range.
        currentQuestion = questions.get(currentIndex);

        // INVISIBLE keeps the image's space in the layout, unlike the GONE used for option D.
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.INVISIBLE);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(context).load(currentQuestion.img).into(img);
        }

        // Clearing the icons and selected flags first stops the previous question's marks from
        // carrying over.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);

        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);

        // An answered question is redrawn through selectAnswer with scoring off and stays locked.
        // An unanswered one gets its options enabled.
        if (answers.containsKey(currentQuestion.ID)) {
            String select = answers.get(currentQuestion.ID);
            selectAnswer(select, false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        renderQuestion();

        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // Option C is always shown and only D depends on An4. For example, a three-option question
        // with an empty An4 hides both optionD and cbD.
        cbC.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
        }

    }

}
