/*
 * Lists a fixed set of animation codes with their localized labels, and turns a code into an
 * Animation for showing or for hiding. getAnimationList pairs each label with a companion
 * constant. getInAnimation and getOutAnimation take that same constant back and load the matching
 * resource through AnimationUtils, so the list and both lookups depend on one shared set of codes.
 * A code that matches no branch, NONE included, loads the none_in or none_out resource. Each
 * lookup inflates a fresh Animation, so callers do not share one instance.
 */
package com.selvato.copytranslator.models.repository

import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.ValueItem

/**
 * アニメーションのデータを管理するリポジトリ
 *
 * @property application application
 */
class AnimationRepository(private val application: Application) {
    /**
     * アニメーションリストを返す
     *
     * @return アニメーションリスト
     */
    fun getAnimationList(): List<ValueItem> {
        // Labels are read from the application's string resources on every call, not cached, so
        // they reflect the resources in effect when the list is built.
        val noneStr = application.getString(R.string.animation_none)
        val fadeStr = application.getString(R.string.animation_fade)
        val slideTopStr = application.getString(R.string.animation_slide_top)
        val slideLeftStr = application.getString(R.string.animation_slide_left)
        val slideRightStr = application.getString(R.string.animation_slide_right)
        val slideBottomStr = application.getString(R.string.animation_slide_bottom)
        val zoomInStr = application.getString(R.string.animation_zoom_in)
        val zoomOutStr = application.getString(R.string.animation_zoom_out)
        // The list order is the order the choices are offered in, with NONE first. Each ValueItem
        // carries a label and the code to store.
        return listOf(
            ValueItem(noneStr, NONE),
            ValueItem(fadeStr, FADE),
            ValueItem(slideTopStr, SLIDE_TOP),
            ValueItem(slideLeftStr, SLIDE_LEFT),
            ValueItem(slideRightStr, SLIDE_RIGHT),
            ValueItem(slideBottomStr, SLIDE_BOTTOM),
            ValueItem(zoomInStr, ZOOM_IN),
            ValueItem(zoomOutStr, ZOOM_OUT),
        )
    }

    /**
     * 表示のアニメーションを返す
     *
     * @param animType アニメーションの種類
     * @return アニメーション
     */
    fun getInAnimation(animType: String): Animation = when (animType) {
        // NONE has no branch of its own and reaches else like any unknown code. For example,
        // "none" or "foo" both load R.anim.none_in.
        FADE -> AnimationUtils.loadAnimation(application, R.anim.fade_in)
        SLIDE_TOP -> AnimationUtils.loadAnimation(application, R.anim.slide_in_top)
        SLIDE_LEFT -> AnimationUtils.loadAnimation(application, R.anim.slide_in_left)
        SLIDE_RIGHT -> AnimationUtils.loadAnimation(application, R.anim.slide_in_right)
        SLIDE_BOTTOM -> AnimationUtils.loadAnimation(application, R.anim.slide_in_bottom)
        // ZOOM_IN and ZOOM_OUT each name a pair of resources: zoomin_in here and zoomin_out in
        // getOutAnimation.
        ZOOM_IN -> AnimationUtils.loadAnimation(application, R.anim.zoomin_in)
        ZOOM_OUT -> AnimationUtils.loadAnimation(application, R.anim.zoomout_in)
        else -> AnimationUtils.loadAnimation(application, R.anim.none_in)
    }

    /**
     * 表示終了のアニメーションを返す
     *
     * @param animType アニメーションの種類
     * @return アニメーション
     */
    fun getOutAnimation(animType: String): Animation = when (animType) {
        // Mirrors getInAnimation branch for branch. A code added to only one of the two whens
        // plays the none animation on the other side.
        FADE -> AnimationUtils.loadAnimation(application, R.anim.fade_out)
        SLIDE_TOP -> AnimationUtils.loadAnimation(application, R.anim.slide_out_top)
        SLIDE_LEFT -> AnimationUtils.loadAnimation(application, R.anim.slide_out_left)
        SLIDE_RIGHT -> AnimationUtils.loadAnimation(application, R.anim.slide_out_right)
        SLIDE_BOTTOM -> AnimationUtils.loadAnimation(application, R.anim.slide_out_bottom)
        ZOOM_IN -> AnimationUtils.loadAnimation(application, R.anim.zoomin_out)
        ZOOM_OUT -> AnimationUtils.loadAnimation(application, R.anim.zoomout_out)
        else -> AnimationUtils.loadAnimation(application, R.anim.none_out)
    }

    /**
     * These strings are stored as settings values. Renaming one strands saved choices, which then
     * play the none animation.
     */
    companion object {
        /**
         * NONE is used only by the list. The lookups reach the none resources through else.
         */
        const val NONE = "none"
        const val FADE = "fade"
        const val SLIDE_TOP = "slide_top"
        const val SLIDE_LEFT = "slide_left"
        const val SLIDE_RIGHT = "slide_right"
        const val SLIDE_BOTTOM = "slide_bottom"
        const val ZOOM_IN = "zoom_in"
        const val ZOOM_OUT = "zoom_out"
    }
}
