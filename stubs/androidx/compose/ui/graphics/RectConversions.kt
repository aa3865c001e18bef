// Stand-in for Compose UI's IntRect.toAndroidRect (real name).
package androidx.compose.ui.graphics

fun androidx.compose.ui.unit.IntRect.toAndroidRect(): android.graphics.Rect =
  android.graphics.Rect(left, top, right, bottom)
