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
   * Picks the smaller rounded ratio, then grows it until the pixels fit twice the requested area.
   * For 4000x3000 at 1000x1000, min(4, 3) = 3, and 12,000,000/9 is under 2,000,000, so the result
   * is 3.
   */
  public static int calculateInSampleSize(BitmapFactory.Options paramOptions, int paramInt1, int paramInt2)
  {
    int i = paramOptions.outHeight;
    int j = paramOptions.outWidth;
    int k = 1;
    if ((i > paramInt2) || (j > paramInt1))
    {
      k = Math.round((float) i / paramInt2);
      int m = Math.round((float) j / paramInt1);
      if (k >= m)
        k = m;
    }
    float f1 = j * i;
    float f3 = paramInt1 * paramInt2 * 2;
    // Grow the sample size until the decoded pixel count fits twice the requested area
    while (f1 / (k * k) > f3)
      k++;
    return k;
  }
}
