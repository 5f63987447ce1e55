/*
 * Reads movie and article rows from a SQLite file bundled in the assets, and copies that file into
 * the app's databases directory when it is first needed. Each static loader opens the database
 * through openDatabase, runs one query and maps each row's columns onto the public fields of a new
 * DataModel. It then closes the cursor and the database before returning the list. openDatabase
 * either opens the existing data.db, or copies the asset to a temporary file, renames it into
 * place and calls itself to open the result.
 */
package com.orange.korean.dramas.files;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.orange.korean.dramas.App;
import com.orange.korean.dramas.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MovieDatabaseHelper {
    /**
     * Returns movies from the moviemodel table and fills every DataModel field except movieType,
     * which stays null here.
     */
    public static List<DataModel> loadMovies() {
        List<DataModel> nodes;
        DataModel node;
        MovieDatabaseHelper helper = new MovieDatabaseHelper();

        SQLiteDatabase db = helper.openDatabase(App.getInstance());
        // The database is opened again on every call and closed with its cursor once read.
        Cursor cursor = db.rawQuery("select * from moviemodel limit 30,200", null);
        nodes = new ArrayList<>();
        // An empty result skips the loop, and the method returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                node = new DataModel();
                // getColumnIndex returns -1 for a column the table lacks, and getString then
                // throws, so column names must match the table exactly.
                node.title = cursor.getString(cursor.getColumnIndex("name"));
                node.des = cursor.getString(cursor.getColumnIndex("story"));
                node.img = cursor.getString(cursor.getColumnIndex("img"));
                node.content = cursor.getString(cursor.getColumnIndex("content"));
                node.movieContentType = cursor.getString(cursor.getColumnIndex("movieContentType"));
                node.rating = cursor.getString(cursor.getColumnIndex("rating"));
                node.directors = cursor.getString(cursor.getColumnIndex("directors"));
                node.actors = cursor.getString(cursor.getColumnIndex("actors"));
                node.locationName = cursor.getString(cursor.getColumnIndex("locationName"));
                nodes.add(node);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return nodes;
    }
    /**
     * Returns every moviemodel row whose locationName contains the argument anywhere, and also
     * fills movieType.
     */
    public static List<DataModel> loadMoviesByLocation(String locationName) {
        List<DataModel> nodes;
        DataModel node;
        MovieDatabaseHelper helper = new MovieDatabaseHelper();

        SQLiteDatabase db = helper.openDatabase(App.getInstance());
        // The value is bound as a parameter, but % or _ inside it still act as LIKE wildcards. An
        // empty argument becomes the pattern %%, which matches every row with a non-null
        // locationName.
        Cursor cursor = db.rawQuery("select * from moviemodel where locationName like ? ", new String[]{"%" + locationName +"%"});
        nodes = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                node = new DataModel();
                node.title = cursor.getString(cursor.getColumnIndex("name"));
                node.des = cursor.getString(cursor.getColumnIndex("story"));
                node.img = cursor.getString(cursor.getColumnIndex("img"));
                node.content = cursor.getString(cursor.getColumnIndex("content"));
                node.movieContentType = cursor.getString(cursor.getColumnIndex("movieContentType"));
                node.movieType = cursor.getString(cursor.getColumnIndex("movieType"));
                node.rating = cursor.getString(cursor.getColumnIndex("rating"));
                node.directors = cursor.getString(cursor.getColumnIndex("directors"));
                node.actors = cursor.getString(cursor.getColumnIndex("actors"));
                node.locationName = cursor.getString(cursor.getColumnIndex("locationName"));
                nodes.add(node);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return nodes;
    }

    /**
     * Reads the zixun table with the same 30-row offset and 200-row limit. Its columns title,
     * miaoshu, image and content fill title, des, img and content.
     */
    public static List<DataModel> loadArticles() {
        List<DataModel> nodes;
        DataModel node;
        MovieDatabaseHelper helper = new MovieDatabaseHelper();

        SQLiteDatabase db = helper.openDatabase(App.getInstance());
        Cursor cursor = db.rawQuery("select * from zixun limit 30,200", null);
        nodes = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                node = new DataModel();
                node.title = cursor.getString(cursor.getColumnIndex("title"));
                node.des = cursor.getString(cursor.getColumnIndex("miaoshu"));
                node.img = cursor.getString(cursor.getColumnIndex("image"));
                node.content = cursor.getString(cursor.getColumnIndex("content"));

                nodes.add(node);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return nodes;
    }


    /**  openDatabase初始化数据库
     *   返回参数SQLiteDatabase，就可以进行数据库操作
     * @param context 用于读取assets中的数据库文件
     */
    public SQLiteDatabase openDatabase(Context context){
        // The file is data.db in the databases directory the context reports.
        File file = context.getDatabasePath("data.db");//数据库文件路径
        String pathStr = file.getParent();

        if (file.exists()){//如果数据库存在
            Log.i("test","存在数据库");
            // Opens the existing file for reading and writing, so the asset copy below happens
            // only while data.db is absent.
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            return db;
        }else{

            File pathFile = new File(pathStr);//创建databases目录
            Log.i("test","pathStr="+pathFile);
            // mkdir creates only the last directory level, and it also returns false when the
            // directory already exists. Either way, the copy below still runs.
            boolean result = pathFile.mkdir();//创建返回结果
            if (result){
                Log.i("test","创建成功");
            }else{
                Log.i("test","创建失败");
            }
        }

        //把assets中的数据库文件复制到databases目录下
        // The copy is written beside data.db and renamed only once complete, so a failed or
        // interrupted copy never leaves a truncated data.db to be opened later.
        File copy = new File(pathStr, "data.db.tmp");
        // Both streams are closed when the block ends, including when a read or write throws.
        try (InputStream is = context.getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(copy)) {
            Log.i("test",""+is);
            //以数据流的方式传输
            byte[] buffer = new byte[1024];
            int count = 0;
            // The asset is copied 1024 bytes at a time, and the last read writes only its count of
            // bytes.
            while ((count = is.read(buffer)) > 0){
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
        // If the rename fails, this returns null. On success, the recursive call finds data.db and
        // takes the first branch, so it goes only one level deep.
        if (!copy.renameTo(file)) {
            return null;
        }
        //递归当前类的openDatabase()获得SQLiteDatabase
        return openDatabase(context);
    }
}
