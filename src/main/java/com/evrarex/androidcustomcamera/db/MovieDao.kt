/*
 * Room DAO for looking up movies by id and by tag, a paged list with one movie per tag, and
 * reading and inserting LocalSourceEntity rows linked by M_id.
 */
package com.evrarex.androidcustomcamera.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.entity.Movie

@Dao
interface MovieDao {
    /**
     * 每个tag取一条，第一个参数为偏移量，第二个参数为条数
     */
    @Query("select * from movie where id in (select min(id) from movie group by tag) limit :page,:size")
    fun queryPageComic3(page:Int,size:Int ):List<Movie>

    @Query("select * from movie where id = :id limit 1")
    fun getInfoById2(id: Int):Movie?

    //查询category
    @Query("select * from movie where tag = :tag")
    fun queryCategory2(tag: String):List<Movie>

    @Query("select * from movie where tag = :tag")
    fun queryCategory1(tag: String):List<Movie>

    /**
     * Uses Room's default ABORT conflict strategy, so a row with an existing primary key makes the
     * call throw.
     */
    @Insert
    fun insert(localSourceEntity: List<LocalSourceEntity>)

    @Query("select * from LocalSourceEntity where M_id = :id ")
    fun querySource(id: Int):List<LocalSourceEntity>

}
