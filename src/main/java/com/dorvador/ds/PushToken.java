/*
 * Holds five customized push topics as one value that Prefs keeps as a single JSON string and
 * reads back through Gson. The fields stay unset until setCustomizedTopics fills all five at once.
 * A token read when nothing was stored therefore has every topic null.
 */
package com.dorvador.ds;

import com.google.gson.annotations.SerializedName;

/**
 * The five topics that the user customizes for push, kept on the device.
 */
public final class PushToken {
  /**
   * Keys are numbered 1 to 5 and match the getter numbers; a key absent from the stored JSON
   * leaves its topic null.
   */
  @SerializedName("customized_topic_1")
  private String mCustomizedTopic1;

  @SerializedName("customized_topic_2")
  private String mCustomizedTopic2;

  @SerializedName("customized_topic_3")
  private String mCustomizedTopic3;

  @SerializedName("customized_topic_4")
  private String mCustomizedTopic4;

  @SerializedName("customized_topic_5")
  private String mCustomizedTopic5;

  public String getCustomizedTopic1() {
    return mCustomizedTopic1;
  }

  public String getCustomizedTopic2() {
    return mCustomizedTopic2;
  }

  public String getCustomizedTopic3() {
    return mCustomizedTopic3;
  }

  public String getCustomizedTopic4() {
    return mCustomizedTopic4;
  }

  public String getCustomizedTopic5() {
    return mCustomizedTopic5;
  }

  /**
   * Overwrites all five topics together, so pass null to clear one slot. The change is kept only
   * once the token is given to Prefs.setPushToken.
   */
  public void setCustomizedTopics(String one, String two, String three, String four, String five) {
    mCustomizedTopic1 = one;
    mCustomizedTopic2 = two;
    mCustomizedTopic3 = three;
    mCustomizedTopic4 = four;
    mCustomizedTopic5 = five;
  }
}
