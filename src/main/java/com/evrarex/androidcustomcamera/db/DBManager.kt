/*
 * Singleton facade that opens the database when the object is first accessed and forwards each
 * query or insert to MovieDao, running synchronously on the caller's thread.
 */
package com.evrarex.androidcustomcamera.db

import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.entity.Movie

object DBManager {
    private val db: AppDataBase = AppDataBase.init()
    private val dao: MovieDao = db.MovieDao()

    /**
     * page is a row offset, not a page number: page=20, size=10 returns rows 21–30 of the
     * one-movie-per-tag list.
     */
    fun getMovieBy3(page: Int,size: Int):List<Movie>{
        return dao.queryPageComic3(page,size)
    }

    /**
     * Room returns null here when no row matches.
     */
    fun queryMovieById2(id: Int): Movie?{
        return dao.getInfoById2(id)
    }

    fun queryCategory2(tag: String): List<Movie> {
        return dao.queryCategory2(tag)
    }

    fun queryCategory1(tag: String): List<Movie> {
        return dao.queryCategory1(tag)
    }

    fun insertSource(localSourceEntity: List<LocalSourceEntity>) {
        return dao.insert(localSourceEntity)
    }
    fun querySource(id: Int): List<LocalSourceEntity>{
        return dao.querySource(id)
    }
}
