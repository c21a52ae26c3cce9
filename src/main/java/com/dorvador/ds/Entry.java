/*
 * Holds one news entry as Gson reads it from the API's JSON, mapping each snake-case key onto its
 * field. It is also what Bookmarks writes to and reads from the bookmarks file. It has only
 * getters, so the values stay as parsed.
 */
package com.dorvador.ds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One news entry as the news API gives it.
 */
public final class Entry implements Serializable {
  @SerializedName("title")
  private String mTitle;

  @SerializedName("kwic")
  private String mKwic;

  /**
   * Kept as text and shown as is by the detail bindings.
   */
  @SerializedName("votes")
  private String mVotes;

  /**
   * Epoch milliseconds, since the detail bindings compare it with the current time; 0 when the key
   * is missing.
   */
  @SerializedName("date")
  private long mDate;

  @SerializedName("url")
  private String mUrl;

  @SerializedName("image_url")
  private String mImageUrl;

  /**
   * Nested entries of the same shape; null when the JSON has no related key.
   */
  @SerializedName("related")
  private List<Entry> mRelated;

  public String getTitle() {
    return mTitle;
  }

  public String getKwic() {
    return mKwic;
  }

  public String getVotes() {
    return mVotes;
  }

  public long getDate() {
    return mDate;
  }

  public String getUrl() {
    return mUrl;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public List<Entry> getRelated() {
    return mRelated;
  }
}
