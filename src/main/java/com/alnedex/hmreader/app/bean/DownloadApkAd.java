/*
 * Holds one download-type ad: its title texts, the package and landing URL of the app to fetch,
 * report URL strings for download and install start and success, and one flag per stage. Only the
 * title, package name, landing URL and download-start flag can be read back, since those four
 * fields are the only ones with getters.
 */
package com.alnedex.hmreader.app.bean;

public class DownloadApkAd {
    private String adKey, title, subTitle, packageName, landingUrl, instDownStartUrls, instDownSuccUrls, instInstallStartUrls, instInstallSuccUrls;
    /**
     * Each flag starts false, the default for boolean fields, until a setter changes it.
     */
    private boolean isDownStartReport, isDownSuccReport, isInstallStartReport, isInstallSuccReport;

    public void setAdKey(String adKey) { this.adKey = adKey; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }

    public String getPackageName() { return packageName; }
    /**
     * The package name is the key common.b.f uses to store this ad, so it has to be set before the
     * ad is registered, or the ad goes in under null.
     */
    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getLandingUrl() { return landingUrl; }
    public void setLandingUrl(String landingUrl) { this.landingUrl = landingUrl; }

    public void setInstDownStartUrls(String instDownStartUrls) { this.instDownStartUrls = instDownStartUrls; }

    public void setInstDownSuccUrls(String instDownSuccUrls) { this.instDownSuccUrls = instDownSuccUrls; }

    public void setInstInstallStartUrls(String instInstallStartUrls) { this.instInstallStartUrls = instInstallStartUrls; }

    public void setInstInstallSuccUrls(String instInstallSuccUrls) { this.instInstallSuccUrls = instInstallSuccUrls; }

    public boolean getIsDownStartReport() { return isDownStartReport; }
    public void setIsDownStartReport(boolean isDownStartReport) { this.isDownStartReport = isDownStartReport; }

    public void setIsDownSuccReport(boolean isDownSuccReport) { this.isDownSuccReport = isDownSuccReport; }

    public void setIsInstallStartReport(boolean isInstallStartReport) { this.isInstallStartReport = isInstallStartReport; }

    public void setIsInstallSuccReport(boolean isInstallSuccReport) { this.isInstallSuccReport = isInstallSuccReport; }
}
