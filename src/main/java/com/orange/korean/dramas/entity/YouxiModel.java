/*
 * Row type with nine public string fields, persisted through LitePal because it extends
 * LitePalSupport, which supplies the save and query methods.
 */
package com.orange.korean.dramas.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String biaoqian;
    public String huamian;
    public String image;
    public String renqi;
    public String score;
    public String sysId;
    public String title;
    public String type;
    public String yunyingshang;
}
