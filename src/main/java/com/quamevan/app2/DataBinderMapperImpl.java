/*
 * Maps a layout resource id, plus the tag on its root view, to a binding object. It also looks up
 * the other way, from a tag to a layout id and from a numeric id to its name. A static block fills
 * the layout table before any lookup, and two nested holder classes keep the tag and name tables.
 * Other mappers this one depends on are returned from collectDependencies.
 */
package com.quamevan.app2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamevan.app2.databinding.ItemPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_ITEMPLAYER = 1;
   /**
    * Keyed by layout resource id; an id that was never registered reads back as 0, which both
    * getDataBinder methods treat as not handled.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

   public DataBinderMapperImpl() {
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         case LAYOUT_ITEMPLAYER:
            // Only this exact tag string matches; any other tag on the same layout throws instead
            // of returning null.
            if("layout/item_player_0".equals(tag)) {
               return new ItemPlayerBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
         }
      }

      return null;
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Never builds a binding: it throws only when the layout is known and the first view has no
      // tag, and otherwise returns null.
      if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   public int getLayoutId(String tag) {
      if(tag == null) {
         return 0;
      } else {
         Integer tmpVal = (Integer)InnerLayoutIdLookup.sKeys.get(tag);
         return tmpVal != null?tmpVal.intValue():0;
      }
   }

   public String convertBrIdToString(int localId) {
      String tmpVal = (String)InnerBrLookup.sKeys.get(localId);
      return tmpVal;
   }

   public List<DataBinderMapper> collectDependencies() {
      ArrayList result = new ArrayList(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   static {
      // Runs after the field initializer above it, since static initializers execute in source
      // order; with the order reversed this put would hit a null map.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player, LAYOUT_ITEMPLAYER);
   }

   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray(1);

      static {
         sKeys.put(0, "_all");
      }
   }

   private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap(1);

      static {
         sKeys.put("layout/item_player_0", Integer.valueOf(R.layout.item_player));
      }
   }
}
