/*
 * View binding for the dictionary lookup layout under a LinearLayout root. inflate loads the
 * layout and delegates to bind. bind resolves sixteen ids in a fixed sequence, including an
 * included title bar that becomes a nested TitleBarBinding. It then passes everything to the
 * constructor, which exposes the edit field, search button and result text views. A missing view
 * throws a NullPointerException naming its id, so a constructed instance never holds a null field.
 */
package com.ralterix.bc.largeread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public final class XinhuaDictionaryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bihuaTv;

  @NonNull
  public final TextView bushouTv;

  @NonNull
  public final EditText editText;

  /**
   * Nested binding for the included title bar, built from the include's root view instead of being
   * a plain view reference.
   */
  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final TextView jijieContentTv;

  @NonNull
  public final TextView pinyinTv;

  @NonNull
  public final TextView pyTv;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView wubiTv;

  @NonNull
  public final TextView xiangjieTv;

  @NonNull
  public final TextView ziTv;

  /**
   * Parameters come in exactly the order bind supplies them. Many share the TextView type, so a
   * reorder on only one side would compile and silently swap views.
   */
  private XinhuaDictionaryBinding(@NonNull LinearLayout rootView, @NonNull TextView bihuaTv,
      @NonNull TextView bushouTv, @NonNull EditText editText, @NonNull TitleBarBinding includeTitle,
      @NonNull ConstraintLayout jieCl, @NonNull TextView jijieContentTv, @NonNull TextView jijieTv,
      @NonNull TextView pinyinTv, @NonNull TextView pyTv, @NonNull Button searchBtn,
      @NonNull TextView wubiTv, @NonNull ConstraintLayout xiangCl,
      @NonNull TextView xiangjieContentTv, @NonNull TextView xiangjieTv, @NonNull TextView ziTv) {
    this.rootView = rootView;
    this.bihuaTv = bihuaTv;
    this.bushouTv = bushouTv;
    this.editText = editText;
    this.includeTitle = includeTitle;
    this.jijieContentTv = jijieContentTv;
    this.pinyinTv = pinyinTv;
    this.pyTv = pyTv;
    this.searchBtn = searchBtn;
    this.wubiTv = wubiTv;
    this.xiangjieTv = xiangjieTv;
    this.ziTv = ziTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinhuaDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinhuaDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_xinhua_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinhuaDictionaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, skipping the constructor and reaching the error path.
    missingId: {
      id = ViewIds.bihuaTv;
      TextView bihuaTv = rootView.findViewById(id);
      if (bihuaTv == null) {
        break missingId;
      }

      id = ViewIds.bushouTv;
      TextView bushouTv = rootView.findViewById(id);
      if (bushouTv == null) {
        break missingId;
      }

      // The field is named editText, but the layout id it is looked up by is edit.
      id = ViewIds.edit;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.include_title;
      // The include is fetched as a plain View because only its root is needed here; the null
      // check covers only that root.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups. If a later view is
      // missing, it is discarded when the method throws.
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      id = ViewIds.jieCl;
      ConstraintLayout jieCl = rootView.findViewById(id);
      if (jieCl == null) {
        break missingId;
      }

      id = ViewIds.jijieContentTv;
      TextView jijieContentTv = rootView.findViewById(id);
      if (jijieContentTv == null) {
        break missingId;
      }

      id = ViewIds.jijieTv;
      TextView jijieTv = rootView.findViewById(id);
      if (jijieTv == null) {
        break missingId;
      }

      id = ViewIds.pinyinTv;
      TextView pinyinTv = rootView.findViewById(id);
      if (pinyinTv == null) {
        break missingId;
      }

      id = ViewIds.pyTv;
      TextView pyTv = rootView.findViewById(id);
      if (pyTv == null) {
        break missingId;
      }

      id = ViewIds.searchBtn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = ViewIds.wubiTv;
      TextView wubiTv = rootView.findViewById(id);
      if (wubiTv == null) {
        break missingId;
      }

      id = ViewIds.xiangCl;
      ConstraintLayout xiangCl = rootView.findViewById(id);
      if (xiangCl == null) {
        break missingId;
      }

      id = ViewIds.xiangjieContentTv;
      TextView xiangjieContentTv = rootView.findViewById(id);
      if (xiangjieContentTv == null) {
        break missingId;
      }

      id = ViewIds.xiangjieTv;
      TextView xiangjieTv = rootView.findViewById(id);
      if (xiangjieTv == null) {
        break missingId;
      }

      id = ViewIds.ziTv;
      TextView ziTv = rootView.findViewById(id);
      if (ziTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the ConstraintLayout roots of the other
      // layouts; another root type throws ClassCastException.
      return new XinhuaDictionaryBinding((LinearLayout) rootView, bihuaTv, bushouTv, editText,
          binding_includeTitle, jieCl, jijieContentTv, jijieTv, pinyinTv, pyTv, searchBtn, wubiTv,
          xiangCl, xiangjieContentTv, xiangjieTv, ziTv);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
