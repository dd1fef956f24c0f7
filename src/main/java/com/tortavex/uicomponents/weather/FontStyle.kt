package com.tortavex.uicomponents.weather

/** The text styles of the WeatherView's font-style attributes, in the attributes' enum order. */
@Suppress("EnumEntryName")
enum class FontStyle { normal, bold, italic, boldItalic }
