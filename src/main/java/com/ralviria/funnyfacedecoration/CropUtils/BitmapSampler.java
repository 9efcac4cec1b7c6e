/*
 * Computes a BitmapFactory sample size from an image's decoded bounds and a requested width and
 * height.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

import android.content.Context;
import android.graphics.BitmapFactory;

public class BitmapSampler
{
  private Context context;

  public BitmapSampler(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Reads only outWidth and outHeight, and starts from the smaller of the two rounded ratios.
   * Example: 4000x3000 into 1000x1000 gives ratios 4 and 3 and keeps 3; 12,000,000 / 9 is about
   * 1,333,333, which is within 2,000,000, so the result is 3.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
  {
    int height = options.outHeight;
    int width = options.outWidth;
    int inSampleSize = 1;
    if ((height > reqHeight) || (width > reqWidth))
    {
      inSampleSize = Math.round((float) height / reqHeight);
      int widthRatio = Math.round((float) width / reqWidth);
      if (inSampleSize >= widthRatio)
        inSampleSize = widthRatio;
    }
    float totalPixels = width * height;
    float maxPixels = reqWidth * reqHeight * 2;
    // Grow the sample size until the decoded pixel count fits twice the requested area
    while (totalPixels / (inSampleSize * inSampleSize) > maxPixels)
      inSampleSize++;
    return inSampleSize;
  }
}
