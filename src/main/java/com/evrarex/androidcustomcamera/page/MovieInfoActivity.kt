/*
 * Shows one movie's details. It reads the movieId and movieName extras sent by the list screen,
 * gives the screen a black title bar and status area with a white title, and runs loadMovieInfo in
 * a coroutine tied to this activity's lifecycle.
 */
package com.evrarex.androidcustomcamera.page

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.evrarex.androidcustomcamera.databinding.ActivityMoviesInfoBinding
import com.evrarex.androidcustomcamera.frame.BaseActivity
import kotlinx.coroutines.launch
import sweet.orange.korean.dramas.R

class MovieInfoActivity : BaseActivity<ActivityMoviesInfoBinding>() {
    override fun setViewBinding(): ActivityMoviesInfoBinding {
        return ActivityMoviesInfoBinding.inflate(layoutInflater)
    }

    override fun initParamConfig() {
        super.initParamConfig()
        setTitleBarBackgroundColor(R.color.black)
        setStatusViewColor(R.color.black)
        statusBarDarkFont = false
    }

    override fun onInitData() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Falls back to id 1 when the extra is absent.
        val movieId = intent.getIntExtra("movieId", 1)
        // If movieName is absent, toString on null yields the text "null" as the title.
        setCenterMainTitle(intent.getStringExtra("movieName").toString(), R.color.white)
        setLeftImage(R.drawable.ic_image_return)
        // lifecycleScope runs on the main dispatcher by default and cancels the work when the
        // activity is destroyed.
        lifecycleScope.launch {
            loadMovieInfo(movieId,this@MovieInfoActivity)
        }
    }


}
