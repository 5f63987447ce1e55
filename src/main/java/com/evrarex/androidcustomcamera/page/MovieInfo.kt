/*
 * Fills the movie info screen from the local database: the lookup runs on the IO dispatcher and
 * the binding is written once it returns.
 */
package com.evrarex.androidcustomcamera.page

import com.bumptech.glide.Glide
import com.evrarex.androidcustomcamera.db.DBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sweet.orange.korean.dramas.R

/**
 * Reads the movie off the main thread and shows it in the activity's ActivityMoviesInfoBinding.
 */
suspend fun loadMovieInfo(movieId: Int, activity: MovieInfoActivity) {
    // A missing movie ends the call and leaves the screen unchanged; after withContext the view
    // writes run on the caller's dispatcher, which must be the main thread.
    val movie = withContext(Dispatchers.IO) { DBManager.queryMovieById2(movieId) } ?: return
    val binding = activity.mBinding
    Glide.with(activity).load(movie.img).placeholder(R.drawable.ps_image_placeholder).into(binding.ivImage)
    binding.tvComicName.text = movie.name
    binding.tvType.text = movie.movieType
    binding.tvHot.text = movie.tag
    binding.tvAuthor.text = movie.director
    binding.tvAction.text = movie.actors
    binding.tvTheme.text = movie.content
}
