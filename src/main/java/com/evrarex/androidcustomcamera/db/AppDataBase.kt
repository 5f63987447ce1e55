/*
 * Room database over the Movie and LocalSourceEntity tables, exposing one DAO.
 */
package com.evrarex.androidcustomcamera.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.evrarex.androidcustomcamera.entity.LocalSourceEntity
import com.evrarex.androidcustomcamera.entity.Movie
import com.orange.korean.dramas.App

@Database(entities = [Movie::class,LocalSourceEntity::class], version = 3)
abstract class AppDataBase : RoomDatabase() {
    abstract fun MovieDao(): MovieDao

    companion object {
        private lateinit var instance: AppDataBase
        /**
         * Every call builds a new database object and overwrites instance. Room copies the asset
         * into movies.db only when that file does not exist yet, and queries are allowed on the
         * main thread.
         */
        fun init(): AppDataBase{
            synchronized(AppDataBase::class) {
                instance = Room.databaseBuilder(
                    App.getContext(),
                    AppDataBase::class.java,
                    "movies.db" // 数据库的名字
                )
                    .createFromAsset("db/blueberry.db")
                    .allowMainThreadQueries().build()
            }
            return instance
        }
    }
}
