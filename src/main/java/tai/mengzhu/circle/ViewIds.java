/*
 * Holds copies of generated view ids as constants, so the listed screens can look up their views
 * through one class.
 */
package tai.mengzhu.circle;

import com.daiid.linhun.jiplan.R;

/**
 * The ids that BodyActivity, JsActivity and TzActivity look their views up by.
 */
public final class ViewIds {
    /**
     * topBar and topbar are two distinct ids that differ only in case; looking up the wrong one
     * finds another view or null.
     */
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int rv = R.id.rv;
    public static final int tvBmi = R.id.tvBmi;
    public static final int tvBodyFatRatio = R.id.tvBodyFatRatio;
    public static final int tvBasalMetabolism = R.id.tvBasalMetabolism;
    public static final int tvAgeNum = R.id.tvAgeNum;
    public static final int tvHeightNum = R.id.tvHeightNum;
    public static final int tvWeightNum = R.id.tvWeightNum;
    public static final int backButton = R.id.backButton;
    public static final int ageRuler = R.id.ageRuler;
    public static final int heightRuler = R.id.heightRuler;
    public static final int weightRuler = R.id.weightRuler;
    public static final int bannerFrame = R.id.bannerFrame;
    public static final int weightEdit = R.id.weightEdit;
    public static final int confirmBtn = R.id.confirmBtn;
    public static final int rb1 = R.id.rb1;
    public static final int bannerContainer = R.id.bannerContainer;

    /**
     * Private, so the class stays a holder of constants and is never instantiated.
     */
    private ViewIds() {
    }
}
