package com.evrarex.androidcustomcamera.entity;

/**
 * Advert settings from queryConfigByKey; the code ids double as per-channel switches (see
 * SplashActivity).
 */
public class AdvertEntity {
    /**
     * There is no setter or constructor, so each field stays null unless a parser sets it
     * directly; callers of every getter must allow for null.
     */
    private String adStatus;
    /**
     * One code id per ad kind: splash, interaction, banner and reward, each returned as is by its
     * getter.
     */
    private String splashAdvCodeId;
    private String interactionAdvCodeId;
    private String bannerAdvCodeId;
    private String rewardAdvCodeId;

    public String getAdStatus() {
        return adStatus;
    }

    public String getSplashAdvCodeId() {
        return splashAdvCodeId;
    }

    public String getInteractionAdvCodeId() {
        return interactionAdvCodeId;
    }

    public String getBannerAdvCodeId() {
        return bannerAdvCodeId;
    }

    public String getRewardAdvCodeId() {
        return rewardAdvCodeId;
    }
}
