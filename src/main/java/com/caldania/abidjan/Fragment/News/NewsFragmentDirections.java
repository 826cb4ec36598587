/*
 * Static factories build two navigation actions to detail screens, one carrying an AlauneEntity
 * and one carrying an ActuEntity, each under its own fixed key. Navigation reads getActionId to
 * find the destination and getArguments to get a bundle. getArguments chooses Parcelable or
 * Serializable storage from the entity's declared class. equals and hashCode combine the entity
 * and the action id.
 */
package com.caldania.abidjan.Fragment.News;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.io.Serializable;
import java.util.HashMap;

public class NewsFragmentDirections {
  /**
   * Only the static methods are used, so no instance is created.
   */
  private NewsFragmentDirections() {
  }

  /**
   * Passing null fails immediately with IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionAlauneToDetails actionAlauneToDetails(@NonNull AlauneEntity alauneDetailsArg) {
    return new ActionAlauneToDetails(alauneDetailsArg);
  }

  @NonNull
  public static ActionActuToDetails actionActuToDetails(@NonNull ActuEntity actuDetailsArg) {
    return new ActionActuToDetails(actuDetailsArg);
  }

  /**
   * Holds one AlauneEntity under "alauneDetailsArg"; the destination must read the same key.
   */
  public static class ActionAlauneToDetails implements NavDirections {
    /**
     * A raw map from key to entity that holds a single entry for the whole life of the action.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlauneToDetails(@NonNull AlauneEntity alauneDetailsArg) {
      // The annotation alone does not block null at run time, so the check is made explicitly.
      if (alauneDetailsArg == null) {
        throw new IllegalArgumentException("Argument \"alauneDetailsArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alauneDetailsArg", alauneDetailsArg);
    }

    @NonNull
    public ActionAlauneToDetails setAlauneDetailsArg(@NonNull AlauneEntity alauneDetailsArg) {
      if (alauneDetailsArg == null) {
        throw new IllegalArgumentException("Argument \"alauneDetailsArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alauneDetailsArg", alauneDetailsArg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new bundle on each call, reflecting the entity set most recently.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("alauneDetailsArg")) {
        AlauneEntity alauneDetailsArg = (AlauneEntity) arguments.get("alauneDetailsArg");
        // The branch depends on the class, not the value: a Parcelable AlauneEntity goes through
        // putParcelable, and otherwise the Serializable test follows.
        if (Parcelable.class.isAssignableFrom(AlauneEntity.class) || alauneDetailsArg == null) {
          __outBundle.putParcelable("alauneDetailsArg", (Parcelable) Parcelable.class.cast(alauneDetailsArg));
        } else if (Serializable.class.isAssignableFrom(AlauneEntity.class)) {
          __outBundle.putSerializable("alauneDetailsArg", (Serializable) Serializable.class.cast(alauneDetailsArg));
        } else {
          // Because construction does not check this, an unsuitable entity class fails only when
          // the bundle is requested.
          throw new UnsupportedOperationException(AlauneEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlauneEntity getAlauneDetailsArg() {
      return (AlauneEntity) arguments.get("alauneDetailsArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAlauneToDetails that = (ActionAlauneToDetails) object;
      if (arguments.containsKey("alauneDetailsArg") != that.arguments.containsKey("alauneDetailsArg")) {
        return false;
      }
      // Compares entities with AlauneEntity.equals, treating two nulls as equal.
      if (getAlauneDetailsArg() != null ? !getAlauneDetailsArg().equals(that.getAlauneDetailsArg()) : that.getAlauneDetailsArg() != null) {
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
      // For entity hash h and action id a, this gives 31*(31+h)+a, wrapping on int overflow.
      result = 31 * result + (getAlauneDetailsArg() != null ? getAlauneDetailsArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlauneToDetails(actionId=" + getActionId() + "){"
          + "alauneDetailsArg=" + getAlauneDetailsArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_alaune_to_details;
    }
  }

  /**
   * Holds one ActuEntity under "actuDetailsArg"; it differs from the other action only in its
   * entity type, key and action id.
   */
  public static class ActionActuToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActuToDetails(@NonNull ActuEntity actuDetailsArg) {
      if (actuDetailsArg == null) {
        throw new IllegalArgumentException("Argument \"actuDetailsArg\" is marked as non-null but was passed a null value.");
      }
      // The single entry put here is the one that getArguments, equals and hashCode all read.
      this.arguments.put("actuDetailsArg", actuDetailsArg);
    }

    @NonNull
    public ActionActuToDetails setActuDetailsArg(@NonNull ActuEntity actuDetailsArg) {
      if (actuDetailsArg == null) {
        throw new IllegalArgumentException("Argument \"actuDetailsArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actuDetailsArg", actuDetailsArg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("actuDetailsArg")) {
        ActuEntity actuDetailsArg = (ActuEntity) arguments.get("actuDetailsArg");
        // Stored as a Parcelable when ActuEntity implements Parcelable, and otherwise as a
        // Serializable if it implements that.
        if (Parcelable.class.isAssignableFrom(ActuEntity.class) || actuDetailsArg == null) {
          __outBundle.putParcelable("actuDetailsArg", (Parcelable) Parcelable.class.cast(actuDetailsArg));
        } else if (Serializable.class.isAssignableFrom(ActuEntity.class)) {
          __outBundle.putSerializable("actuDetailsArg", (Serializable) Serializable.class.cast(actuDetailsArg));
        } else {
          throw new UnsupportedOperationException(ActuEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActuEntity getActuDetailsArg() {
      return (ActuEntity) arguments.get("actuDetailsArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionActuToDetails that = (ActionActuToDetails) object;
      // Both actions must agree on whether the key is present before their entities are compared.
      if (arguments.containsKey("actuDetailsArg") != that.arguments.containsKey("actuDetailsArg")) {
        return false;
      }
      if (getActuDetailsArg() != null ? !getActuDetailsArg().equals(that.getActuDetailsArg()) : that.getActuDetailsArg() != null) {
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
      result = 31 * result + (getActuDetailsArg() != null ? getActuDetailsArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds its text from the action id and the entity's toString.
      return "ActionActuToDetails(actionId=" + getActionId() + "){"
          + "actuDetailsArg=" + getActuDetailsArg()
          + "}";
    }

    @Override
    public int getActionId() {
      // Differs from the other action's id, which keeps equals from matching across the two action
      // types.
      return R.id.action_actu_to_details;
    }
  }
}
