/*
 * Read-only holder for Gson to fill from the JSON fields "trends" and "count"; nothing in the
 * class sets them otherwise.
 */
package com.dorvador.ds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Trends {
  @SerializedName("trends")
  private List<String> mList;

  @SerializedName("count")
  private int mCount;

  public Trends() {
  }

  public List<String> getList() {
    return mList;
  }

  public int getCount() {
    return mCount;
  }
}
