/*
 * Holds the text fields of a movie or an article as public strings, with LitePal's LitePalSupport
 * as base and Java serialization.
 */
package com.orange.korean.dramas.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {

    public String title, content, img, des;
    public String movieContentType, movieType, rating, directors, actors, locationName;

}
