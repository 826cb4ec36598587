/*
 * Static factories build three navigation actions, each carrying one required entity under a fixed
 * key and returning a fixed action id. A caller takes an action from here and may replace its
 * entity through the setter. It then hands the action to navigation, which calls getActionId and
 * getArguments. getArguments decides at call time whether the entity goes into the bundle as a
 * Parcelable or a Serializable, depending on the entity's declared class. equals and hashCode
 * combine the entity and the action id, so two actions built from equal entities compare equal.
 */
package com.caldania.abidjan.Fragment.Divers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.io.Serializable;
import java.util.HashMap;

public class DiversFragmentDirections {
  /**
   * Only the static factories are used, so the class is never instantiated.
   */
  private DiversFragmentDirections() {
  }

  /**
   * The constructor throws IllegalArgumentException on null, so a caller gets an action only when
   * a real entity is passed.
   */
  @NonNull
  public static ActionTitrologieToDetails actionTitrologieToDetails(
      @NonNull TitrologueEntity titroArg) {
    return new ActionTitrologieToDetails(titroArg);
  }

  @NonNull
  public static ActionVideoToDetails actionVideoToDetails(@NonNull VideoEntity videoArg) {
    return new ActionVideoToDetails(videoArg);
  }

  @NonNull
  public static ActiongalerieToDetails actiongalerieToDetails(@NonNull GalerieEntity galerieArg) {
    return new ActiongalerieToDetails(galerieArg);
  }

  /**
   * An action to the details destination that carries one TitrologueEntity under the key
   * "titroArg". The receiving side must read that same key.
   */
  public static class ActionTitrologieToDetails implements NavDirections {
    /**
     * A raw map keyed by argument name. The constructor puts "titroArg" and the setter only
     * overwrites it, so the key is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionTitrologieToDetails(@NonNull TitrologueEntity titroArg) {
      // @NonNull is only an annotation and does not stop a null at run time, so this explicit
      // check enforces it.
      if (titroArg == null) {
        throw new IllegalArgumentException("Argument \"titroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titroArg", titroArg);
    }

    @NonNull
    public ActionTitrologieToDetails setTitroArg(@NonNull TitrologueEntity titroArg) {
      if (titroArg == null) {
        throw new IllegalArgumentException("Argument \"titroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("titroArg", titroArg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new bundle is built on every call, so changes made through the setter after an earlier
      // call show up here.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("titroArg")) {
        TitrologueEntity titroArg = (TitrologueEntity) arguments.get("titroArg");
        // The test is on the class, not the instance: if TitrologueEntity implements Parcelable,
        // putParcelable is used, and the Serializable branch is tried only otherwise.
        if (Parcelable.class.isAssignableFrom(TitrologueEntity.class) || titroArg == null) {
          __outBundle.putParcelable("titroArg", (Parcelable) Parcelable.class.cast(titroArg));
        } else if (Serializable.class.isAssignableFrom(TitrologueEntity.class)) {
          __outBundle.putSerializable("titroArg", (Serializable) Serializable.class.cast(titroArg));
        } else {
          // Nothing is checked at construction, so an entity class that is neither Parcelable nor
          // Serializable fails only when navigation asks for the arguments.
          throw new UnsupportedOperationException(TitrologueEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TitrologueEntity getTitroArg() {
      // The cast is unchecked on the raw map, but only TitrologueEntity values are ever put under
      // this key.
      return (TitrologueEntity) arguments.get("titroArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTitrologieToDetails that = (ActionTitrologieToDetails) object;
      // Both actions must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("titroArg") != that.arguments.containsKey("titroArg")) {
        return false;
      }
      // A null-safe comparison that relies on TitrologueEntity's own equals.
      if (getTitroArg() != null ? !getTitroArg().equals(that.getTitroArg()) : that.getTitroArg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With entity hash h and action id a, the result is 31*(31+h)+a = 961+31h+a, with int
      // overflow wrapping.
      result = 31 * result + (getTitroArg() != null ? getTitroArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text includes the entity's toString, so its output is only as readable as that method.
      return "ActionTitrologieToDetails(actionId=" + getActionId() + "){"
          + "titroArg=" + getTitroArg()
          + "}";
    }

    @Override
    public int getActionId() {
      // A resource id that navigation looks up in the graph to find the destination and its
      // transition.
      return R.id.action_titrologie_to_details;
    }
  }

  /**
   * The same action pattern for a VideoEntity under the key "videoArg"; the detail screen must
   * read that key.
   */
  public static class ActionVideoToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null throws IllegalArgumentException here, so the map always starts holding "videoArg".
     */
    private ActionVideoToDetails(@NonNull VideoEntity videoArg) {
      if (videoArg == null) {
        throw new IllegalArgumentException("Argument \"videoArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoArg", videoArg);
    }

    @NonNull
    public ActionVideoToDetails setVideoArg(@NonNull VideoEntity videoArg) {
      if (videoArg == null) {
        throw new IllegalArgumentException("Argument \"videoArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoArg", videoArg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With only the constructor and setter filling the map, this check always passes.
      if (arguments.containsKey("videoArg")) {
        VideoEntity videoArg = (VideoEntity) arguments.get("videoArg");
        if (Parcelable.class.isAssignableFrom(VideoEntity.class) || videoArg == null) {
          // Class.cast returns null for null, so the null branch would store an empty Parcelable
          // entry rather than fail.
          __outBundle.putParcelable("videoArg", (Parcelable) Parcelable.class.cast(videoArg));
        } else if (Serializable.class.isAssignableFrom(VideoEntity.class)) {
          __outBundle.putSerializable("videoArg", (Serializable) Serializable.class.cast(videoArg));
        } else {
          throw new UnsupportedOperationException(VideoEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoEntity getVideoArg() {
      return (VideoEntity) arguments.get("videoArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionVideoToDetails that = (ActionVideoToDetails) object;
      if (arguments.containsKey("videoArg") != that.arguments.containsKey("videoArg")) {
        return false;
      }
      // Null-safe equality based on VideoEntity.equals.
      if (getVideoArg() != null ? !getVideoArg().equals(that.getVideoArg()) : that.getVideoArg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVideoArg() != null ? getVideoArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoToDetails(actionId=" + getActionId() + "){"
          + "videoArg=" + getVideoArg()
          + "}";
    }

    @Override
    public int getActionId() {
      // A different id from the other two actions, so equals never treats actions of different
      // kinds as equal.
      return R.id.action_video_to_details;
    }
  }

  /**
   * The same action pattern for a GalerieEntity under the key "galerieArg".
   */
  public static class ActiongalerieToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActiongalerieToDetails(@NonNull GalerieEntity galerieArg) {
      if (galerieArg == null) {
        throw new IllegalArgumentException("Argument \"galerieArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galerieArg", galerieArg);
    }

    @NonNull
    public ActiongalerieToDetails setGalerieArg(@NonNull GalerieEntity galerieArg) {
      if (galerieArg == null) {
        throw new IllegalArgumentException("Argument \"galerieArg\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry, so an action only ever holds the latest entity given to it.
      this.arguments.put("galerieArg", galerieArg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galerieArg")) {
        GalerieEntity galerieArg = (GalerieEntity) arguments.get("galerieArg");
        // If GalerieEntity is Parcelable, putParcelable is used; otherwise putSerializable is used
        // if it is Serializable.
        if (Parcelable.class.isAssignableFrom(GalerieEntity.class) || galerieArg == null) {
          __outBundle.putParcelable("galerieArg", (Parcelable) Parcelable.class.cast(galerieArg));
        } else if (Serializable.class.isAssignableFrom(GalerieEntity.class)) {
          __outBundle.putSerializable("galerieArg", (Serializable) Serializable.class.cast(galerieArg));
        } else {
          // This is reached only when the entity class implements neither interface, and it
          // surfaces while navigating.
          throw new UnsupportedOperationException(GalerieEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalerieEntity getGalerieArg() {
      return (GalerieEntity) arguments.get("galerieArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActiongalerieToDetails that = (ActiongalerieToDetails) object;
      if (arguments.containsKey("galerieArg") != that.arguments.containsKey("galerieArg")) {
        return false;
      }
      if (getGalerieArg() != null ? !getGalerieArg().equals(that.getGalerieArg()) : that.getGalerieArg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in the entity hash, then the action id, each step multiplying by
      // 31.
      result = 31 * result + (getGalerieArg() != null ? getGalerieArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActiongalerieToDetails(actionId=" + getActionId() + "){"
          + "galerieArg=" + getGalerieArg()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of this action in the navigation graph.
      return R.id.actiongalerie_to_details;
    }
  }
}
