// Stand-in for SVGAPlayer's replaceable layers (images, texts, custom drawers keyed by layer name), filled
// by SVGAAnimateLoader / SVGADispatcher / SVGAAttireHeadLoader. The stand-in keeps them; it draws nothing.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextPaint

class SVGADynamicEntity {
    internal val dynamicImage = HashMap<String, Bitmap>()
    internal val dynamicImageUrl = HashMap<String, String>()
    internal val dynamicText = HashMap<String, String>()
    internal val dynamicTextPaint = HashMap<String, TextPaint>()
    internal val dynamicDrawer = HashMap<String, (canvas: Canvas, frameIndex: Int) -> Boolean>()

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }

    /** The real player loads the picture from url; this one draws nothing, so it keeps the address. */
    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrl[forKey] = url
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }

    fun setDynamicDrawer(drawer: (canvas: Canvas, frameIndex: Int) -> Boolean, forKey: String) {
        dynamicDrawer[forKey] = drawer
    }
}
