/*
 * A compound view that inflates a layout holding a weather text, a location text and an image,
 * then styles them from XML attributes once at construction. Every constructor goes through
 * initView, which must inflate before changeAttributes because the latter looks the children up by
 * id in the inflated layout. After construction, the public setters change text, color, size,
 * typeface or icon on those children. The overloaded setters rely on the lookups with !!, while
 * the rest skip silently when a child is missing.
 */
package com.tortavex.uicomponents.weather

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tortavex.uicomponents.R
import androidx.core.content.res.ResourcesCompat as FontCompat

class WeatherView : ConstraintLayout {

    private var mWeatherLocationText: AppCompatTextView? = null
    private var mWeatherText: AppCompatTextView? = null
    private var mWeatherString: String = ""
    /**
     * Holds a dimension resource id, not a size; 0 means the attribute was not given.
     */
    private var mWeatherTextSize = 0
    private var weatherFontface: Int? = null
    private var weatherFontStyle: FontStyle? = null
    private var mWeatherImage: AppCompatImageView? = null
    private var weatherImageSource: Drawable? = null
    private var mWeatherColor = 0
    private var weatherLocationString: String = ""
    /**
     * Same convention as mWeatherTextSize: a dimension resource id, with 0 meaning unset.
     */
    private var mWeatherLocationTextSize = 0
    private var weatherLocationFontface: Int = R.font.nissan_brand_regular
    private var weatherLocationFontStyle: FontStyle? = null
    private var weatherLocationColor = 0

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }


    /**
     * The Float overloads use setTextSize(float), which is in sp, whereas the dimenRes overloads
     * below set pixels from a resolved dimension. An Int argument such as 14 picks the color
     * overload instead, so sizes need a Float like 14f.
     */
    fun setWeatherLocationTextAttributes(size: Float) {
        mWeatherLocationText!!.setTextSize(size)
    }


    fun setWeatherTextAttributes(size: Float) {
        mWeatherText!!.setTextSize(size)
    }

    /**
     * The overloaded setters throw if the layout lacked the view, unlike the null-checked setters
     * further down.
     */
    fun setWeatherLocationTextAttributes(color: Int) {
        mWeatherLocationText!!.setTextColor(color)
    }

    fun setWeatherTextAttributes(color: Int) {
        mWeatherText!!.setTextColor(color)
    }

    fun setWeatherLocationTextAttributes(weatherText: String) {
        mWeatherLocationText!!.text = weatherText
    }

    fun setWeatherTextAttributes(weatherText: String) {
        mWeatherText!!.text = weatherText
    }

    fun setWeatherLocationTextAttributes(weatherText: String, color: Int) {
        mWeatherLocationText!!.text = weatherText
        mWeatherLocationText!!.setTextColor(color)
    }

    fun setWeatherTextAttributes(weatherText: String, color: Int) {
        mWeatherText!!.text = weatherText
        mWeatherText!!.setTextColor(color)
    }

    /**
     * dimenRes is a dimension resource id that getDimension turns into pixels; for example, a 12dp
     * resource at density 2 gives 24px text.
     */
    fun setWeatherLocationTextAttributes(weatherText: String, color: Int, dimenRes: Int) {
        mWeatherLocationText!!.text = weatherText
        mWeatherLocationText!!.setTextColor(color)
        mWeatherLocationText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
    }

    fun setWeatherTextAttributes(weatherText: String, color: Int, dimenRes: Int) {
        mWeatherText!!.text = weatherText
        mWeatherText!!.setTextColor(color)
        mWeatherText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
    }

    private fun changeAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // attrs is null from the code-only constructor, and defStyleAttr and defStyleRes are 0
        // from initView; in that case only the fallback values in the reads below apply.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WeatherView, defStyleAttr, defStyleRes)
        mWeatherColor = attributes.getColor(R.styleable.WeatherView_weatherColor, 0)
        mWeatherString = attributes.getString(R.styleable.WeatherView_weatherText) ?: ""
        mWeatherTextSize = attributes.getResourceId(R.styleable.WeatherView_weatherTextSize, 0)
        weatherFontface =
            attributes.getResourceId(R.styleable.WeatherView_weatherFontFace, R.font.nissan_brand_regular)
        // The enum attribute's integer is used as an index into FontStyle, so 0 (the default)
        // picks its first constant, and the XML values must follow the declaration order.
        weatherFontStyle = FontStyle.values()[attributes.getInt(R.styleable.WeatherView_weatherFontStyle, 0)]
        mWeatherText = findViewById(R.id.weather_detail)
        mWeatherText?.let {
            // Empty or missing text keeps whatever the layout set, while the color is applied
            // either way.
            if (!TextUtils.isEmpty(mWeatherString))
                it.text = mWeatherString
            it.setTextColor(mWeatherColor)
            // A size resource is resolved to pixels only when one was given.
            if (mWeatherTextSize != 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(mWeatherTextSize))
            setFontStyle(weatherFontface, weatherFontStyle, mWeatherText)
        }
        weatherLocationColor = attributes.getColor(R.styleable.WeatherView_weatherLocationColor, 0)
        weatherLocationString = attributes.getString(R.styleable.WeatherView_weatherLocationText) ?: ""
        mWeatherLocationTextSize = attributes.getResourceId(R.styleable.WeatherView_weatherLocationTextSize, 0)
        weatherLocationFontface = attributes.getResourceId(R.styleable.WeatherView_weatherLocationFontFace, R.font.nissan_brand_regular)
        weatherLocationFontStyle = FontStyle.values()[attributes.getInt(R.styleable.WeatherView_weatherLocationFontStyle, 0)]
        mWeatherLocationText = findViewById(R.id.weather_location)
        mWeatherLocationText?.let {
            if (!TextUtils.isEmpty(weatherLocationString))
                it.text = weatherLocationString
            it.setTextColor(weatherLocationColor)
            if (mWeatherLocationTextSize != 0)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(mWeatherLocationTextSize))
            setFontStyle(weatherLocationFontface, weatherLocationFontStyle, mWeatherLocationText)
        }
        mWeatherImage = findViewById(R.id.weather_image)
        // A missing drawable gives null, which clears any image the layout set.
        weatherImageSource = attributes.getDrawable(R.styleable.WeatherView_weatherImage)
        mWeatherImage?.setImageDrawable(weatherImageSource)
        // Recycled only after every read above, since the array cannot be used afterwards.
        attributes.recycle()
    }

    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.weather_view, this)
        changeAttributes(attrs, 0, 0)
    }

    /**
     * Does nothing when fontStyle or the view is null, so passing a null style to the public style
     * setters leaves the typeface as it is. A font that fails to resolve falls back to
     * Typeface.DEFAULT before the style is applied. Any style other than bold, italic or
     * boldItalic maps to NORMAL.
     */
    private fun setFontStyle(fontResId: Int?, fontStyle: FontStyle?, view: AppCompatTextView?) {
        if (fontStyle != null && view != null) {
            // Falls back to the brand font when no font resource is given
            (fontResId ?: R.font.nissan_brand_regular).let {
                var typeface = FontCompat.getFont(context, it)
                if (typeface == null) {
                    typeface = Typeface.DEFAULT
                }

                when (fontStyle) {
                    FontStyle.bold -> view.setTypeface(typeface, Typeface.BOLD)
                    FontStyle.italic -> view.setTypeface(typeface, Typeface.ITALIC)
                    FontStyle.boldItalic -> view.setTypeface(typeface, Typeface.BOLD_ITALIC)
                    else -> view.setTypeface(typeface, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * value is handed to Glide as a string model, such as an image URL; the call is skipped if the
     * image view was not found.
     */
    fun setWeatherIcon(value: String) {
        if (mWeatherImage != null) {
            Glide.with(context).load(value).into(mWeatherImage!!)
        }
    }

    /**
     * Null-safe, unlike the overloaded setters: nothing happens if the view is missing.
     */
    fun setWeatherLocationText(value: String) {
        mWeatherLocationText?.let {
            it.text = value
        }
    }

    fun setWeatherLocationTextStyle(fontResId: Int, fontStyle: FontStyle?) {
        setFontStyle(fontResId, fontStyle, mWeatherLocationText)
    }

    fun setWeatherText(value: String) {
        mWeatherText?.let {
            it.text = value
        }
    }

    fun setWeatherTextStyle(fontResId: Int, fontStyle: FontStyle?) {
        setFontStyle(fontResId, fontStyle, mWeatherText)
    }
}
