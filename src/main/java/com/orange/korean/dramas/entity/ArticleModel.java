/*
 * Describes an article entry by an image, two titles, a time and a file path, and builds two fixed
 * lists of thirty entries each. Both builders fill only filePath, with relative paths named t1.txt
 * to t30.txt under a1/ or b2/, and leave the other four strings empty. Each call returns a new
 * mutable list, so changing one list has no effect on lists returned by later calls. The class
 * implements Serializable, so instances can pass through Java serialization with their public
 * fields.
 */
package com.orange.korean.dramas.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel  implements Serializable {

    /**
     * These fields are public and not final, so any caller can change them after construction. The
     * getData and getData2 builders set all four of them to empty strings.
     */
    public String img, title, title2, time;
    /**
     * Holds a relative path with no leading slash, for example a1/t1.txt.
     */
    public String filePath;

    /**
     * Every instance reports type 0, and nothing in the class returns any other value.
     */
    public int getItemType() {
        return 0;
    }

    /**
     * Stores the five arguments unchanged, in order, and the fifth one becomes filePath.
     */
    public ArticleModel(String img, String title, String title2, String time, String path){
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = path;
    }

    /**
     * Builds the a1 list in order, so index i holds t(i+1).txt. For example, index 0 is a1/t1.txt
     * and index 29 is a1/t30.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> items = new ArrayList<>();


        items.add(new ArticleModel("","","","","a1/t1.txt"));
        items.add(new ArticleModel("","","","","a1/t2.txt"));
        items.add(new ArticleModel("","","","","a1/t3.txt"));
        items.add(new ArticleModel("","","","","a1/t4.txt"));
        items.add(new ArticleModel("","","","","a1/t5.txt"));
        items.add(new ArticleModel("","","","","a1/t6.txt"));
        items.add(new ArticleModel("","","","","a1/t7.txt"));
        items.add(new ArticleModel("","","","","a1/t8.txt"));
        items.add(new ArticleModel("","","","","a1/t9.txt"));
        items.add(new ArticleModel("","","","","a1/t10.txt"));
        items.add(new ArticleModel("","","","","a1/t11.txt"));
        items.add(new ArticleModel("","","","","a1/t12.txt"));
        items.add(new ArticleModel("","","","","a1/t13.txt"));
        items.add(new ArticleModel("","","","","a1/t14.txt"));
        items.add(new ArticleModel("","","","","a1/t15.txt"));
        items.add(new ArticleModel("","","","","a1/t16.txt"));
        items.add(new ArticleModel("","","","","a1/t17.txt"));
        items.add(new ArticleModel("","","","","a1/t18.txt"));
        items.add(new ArticleModel("","","","","a1/t19.txt"));
        items.add(new ArticleModel("","","","","a1/t20.txt"));
        items.add(new ArticleModel("","","","","a1/t21.txt"));
        items.add(new ArticleModel("","","","","a1/t22.txt"));
        items.add(new ArticleModel("","","","","a1/t23.txt"));
        items.add(new ArticleModel("","","","","a1/t24.txt"));
        items.add(new ArticleModel("","","","","a1/t25.txt"));
        items.add(new ArticleModel("","","","","a1/t26.txt"));
        items.add(new ArticleModel("","","","","a1/t27.txt"));
        items.add(new ArticleModel("","","","","a1/t28.txt"));
        items.add(new ArticleModel("","","","","a1/t29.txt"));
        items.add(new ArticleModel("","","","","a1/t30.txt"));
        // The list is a plain ArrayList, so callers may add, remove or reorder entries.
        return items;
    }
    /**
     * Builds the b2 list in the same way and order as getData, only under b2/. For example, index
     * 4 holds b2/t5.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> items = new ArrayList<>();


        items.add(new ArticleModel("","","","","b2/t1.txt"));
        items.add(new ArticleModel("","","","","b2/t2.txt"));
        items.add(new ArticleModel("","","","","b2/t3.txt"));
        items.add(new ArticleModel("","","","","b2/t4.txt"));
        items.add(new ArticleModel("","","","","b2/t5.txt"));
        items.add(new ArticleModel("","","","","b2/t6.txt"));
        items.add(new ArticleModel("","","","","b2/t7.txt"));
        items.add(new ArticleModel("","","","","b2/t8.txt"));
        items.add(new ArticleModel("","","","","b2/t9.txt"));
        items.add(new ArticleModel("","","","","b2/t10.txt"));
        items.add(new ArticleModel("","","","","b2/t11.txt"));
        items.add(new ArticleModel("","","","","b2/t12.txt"));
        items.add(new ArticleModel("","","","","b2/t13.txt"));
        items.add(new ArticleModel("","","","","b2/t14.txt"));
        items.add(new ArticleModel("","","","","b2/t15.txt"));
        items.add(new ArticleModel("","","","","b2/t16.txt"));
        items.add(new ArticleModel("","","","","b2/t17.txt"));
        items.add(new ArticleModel("","","","","b2/t18.txt"));
        items.add(new ArticleModel("","","","","b2/t19.txt"));
        items.add(new ArticleModel("","","","","b2/t20.txt"));
        items.add(new ArticleModel("","","","","b2/t21.txt"));
        items.add(new ArticleModel("","","","","b2/t22.txt"));
        items.add(new ArticleModel("","","","","b2/t23.txt"));
        items.add(new ArticleModel("","","","","b2/t24.txt"));
        items.add(new ArticleModel("","","","","b2/t25.txt"));
        items.add(new ArticleModel("","","","","b2/t26.txt"));
        items.add(new ArticleModel("","","","","b2/t27.txt"));
        items.add(new ArticleModel("","","","","b2/t28.txt"));
        items.add(new ArticleModel("","","","","b2/t29.txt"));
        items.add(new ArticleModel("","","","","b2/t30.txt"));
        return items;
    }
}
