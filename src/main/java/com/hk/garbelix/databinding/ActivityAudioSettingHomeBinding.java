/*
 * Binds the audio settings home screen: it inflates activity_audio_setting_home, whose root is a
 * NestedScrollView, and resolves its one RecyclerView by ID. Both inflate overloads end in bind,
 * which throws NullPointerException naming that ID if the list is missing.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;

public final class ActivityAudioSettingHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to NestedScrollView, so it must be handed the layout's top
   * view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAudioRecommend;

  private ActivityAudioSettingHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvAudioRecommend) {
    this.rootView = rootView;
    this.rvAudioRecommend = rvAudioRecommend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_setting_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSettingHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      // With a single lookup, id can only name rv_audio_recommend when the block breaks out.
      id = R.id.rv_audio_recommend;
      RecyclerView rvAudioRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioRecommend == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; any other view class under that ID would
      // already have thrown ClassCastException at the assignment above.
      return new ActivityAudioSettingHomeBinding((NestedScrollView) rootView, rvAudioRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
