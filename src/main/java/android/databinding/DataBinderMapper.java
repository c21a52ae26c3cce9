/*
 * Maps layout tags and layout resource ids to the generated binding classes used by data binding.
 * The constructor fills a tag-to-id table, getLayoutId turns a tag into an id, and the single-view
 * getDataBinder switches on that id to call the matching binding class's bind method.
 * convertBrIdToString turns a bindable variable id back into its name, using an array whose order
 * follows the BR constants. Unknown tags give 0, and unknown ids or variable ids give null.
 */
package android.databinding;

import android.view.View;

import com.dorvador.databinding.ActivityConnectGoogleBinding;
import com.dorvador.databinding.ActivityDetailBinding;
import com.dorvador.databinding.ActivityMainBinding;
import com.dorvador.databinding.BookmarksBinding;
import com.dorvador.databinding.CustomizedTopicsBinding;
import com.dorvador.databinding.DetailInfoBinding;
import com.dorvador.databinding.DetailInfoNoImageBinding;
import com.dorvador.databinding.DetailSiteBinding;
import com.dorvador.databinding.ItemGridEntryBinding;
import com.dorvador.databinding.ItemHorizontalEntryBinding;
import com.dorvador.databinding.ItemRelatedEntryBinding;
import com.dorvador.databinding.ItemTopicListBinding;
import com.dorvador.databinding.ItemVerticalEntryBinding;
import com.dorvador.databinding.ItemVerticalNoImageEntryBinding;
import com.dorvador.databinding.TopicListBinding;

import java.util.HashMap;

class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 9;

  /**
   * Registers one tag per layout in the form "layout/<layout name>_0", each pointing at the
   * layout's resource id; getLayoutId depends on these exact strings.
   */
  public DataBinderMapper() {
    mLayoutIds.put("layout/fragment_topic_list_0", com.dorvador.R.layout.fragment_topic_list);
    mLayoutIds.put("layout/item_vertical_entry_0", com.dorvador.R.layout.item_vertical_entry);
    mLayoutIds.put("layout/item_related_entry_0", com.dorvador.R.layout.item_related_entry);
    mLayoutIds.put("layout/fragment_detail_info_0", com.dorvador.R.layout.fragment_detail_info);
    mLayoutIds.put("layout/activity_detail_0", com.dorvador.R.layout.activity_detail);
    mLayoutIds.put("layout/item_vertical_no_image_entry_0", com.dorvador.R.layout.item_vertical_no_image_entry);
    mLayoutIds.put("layout/fragment_detail_site_0", com.dorvador.R.layout.fragment_detail_site);
    mLayoutIds.put("layout/item_topic_list_0", com.dorvador.R.layout.item_topic_list);
    mLayoutIds.put("layout/activity_connect_google_0", com.dorvador.R.layout.activity_connect_google);
    mLayoutIds.put("layout/item_horizontal_entry_0", com.dorvador.R.layout.item_horizontal_entry);
    mLayoutIds.put("layout/fragment_bookmarks_0", com.dorvador.R.layout.fragment_bookmarks);
    mLayoutIds.put("layout/fragment_customized_topics_0", com.dorvador.R.layout.fragment_customized_topics);
    mLayoutIds.put("layout/fragment_detail_no_image_info_0", com.dorvador.R.layout.fragment_detail_no_image_info);
    mLayoutIds.put("layout/item_grid_entry_0", com.dorvador.R.layout.item_grid_entry);
    mLayoutIds.put("layout/activity_main_0", com.dorvador.R.layout.activity_main);
  }
  /**
   * Field initializers run before the constructor body, so the map exists when the constructor
   * fills it even though it is declared below.
   */
  private final HashMap<String, Integer> mLayoutIds = new HashMap<String, Integer>();

  /**
   * Returns null for every layout id, so no binding is built from a group of root views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
    return null;
  }
  /**
   * Each case binds the existing view with its layout's binding class, for example
   * fragment_bookmarks gives BookmarksBinding.bind(view); a layout id not listed leaves binding
   * null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View view, final int layoutId) {
    ViewDataBinding binding = null;
    switch(layoutId) {
      case com.dorvador.R.layout.activity_connect_google:
        binding = ActivityConnectGoogleBinding.bind(view);
        break;
      case com.dorvador.R.layout.activity_detail:
        binding = ActivityDetailBinding.bind(view);
        break;
      case com.dorvador.R.layout.activity_main:
        binding = ActivityMainBinding.bind(view);
        break;
      case com.dorvador.R.layout.fragment_bookmarks:
        binding = BookmarksBinding.bind(view);
        break;
      case com.dorvador.R.layout.fragment_customized_topics:
        binding = CustomizedTopicsBinding.bind(view);
        break;
      case com.dorvador.R.layout.fragment_detail_info:
        binding = DetailInfoBinding.bind(view);
        break;
      case com.dorvador.R.layout.fragment_detail_no_image_info:
        binding = DetailInfoNoImageBinding.bind(view);
        break;
      case com.dorvador.R.layout.fragment_detail_site:
        binding = DetailSiteBinding.bind(view);
        break;
      case com.dorvador.R.layout.fragment_topic_list:
        binding = TopicListBinding.bind(view);
        break;
      case com.dorvador.R.layout.item_grid_entry:
        binding = ItemGridEntryBinding.bind(view);
        break;
      case com.dorvador.R.layout.item_horizontal_entry:
        binding = ItemHorizontalEntryBinding.bind(view);
        break;
      case com.dorvador.R.layout.item_related_entry:
        binding = ItemRelatedEntryBinding.bind(view);
        break;
      case com.dorvador.R.layout.item_topic_list:
        binding = ItemTopicListBinding.bind(view);
        break;
      case com.dorvador.R.layout.item_vertical_entry:
        binding = ItemVerticalEntryBinding.bind(view);
        break;
      case com.dorvador.R.layout.item_vertical_no_image_entry:
        binding = ItemVerticalNoImageEntryBinding.bind(view);
        break;
    }
    return binding;
  }
  /**
   * Unboxing a missing entry would throw, so a tag not in the map returns 0; for example
   * "layout/activity_main_0" gives R.layout.activity_main and "layout/other_0" gives 0.
   */
  int getLayoutId(String tag) {
    Integer layoutId = mLayoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
  /**
   * Array positions match the BR values, so an id of 7 gives "topic" and 0 gives "_all"; a
   * negative id or one of 9 or more gives null.
   */
  String convertBrIdToString(int id) {
    final String[] keys = {"_all", "bookmarksAdapter", "detailPagerAdapter", "entriesAdapter", "entry",
        "pushToken", "query", "topic", "topicsAdapter"};
    return id >= 0 && id < keys.length ? keys[id] : null;
  }
}
