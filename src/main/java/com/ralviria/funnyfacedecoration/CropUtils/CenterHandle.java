/*
 * Handle with no edges: both are passed to BaseHandle as null.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

class CenterHandle extends BaseHandle
{
  CenterHandle()
  {
	  super(null, null);
  }
}
