/*
 * Builds navigation actions that open a detail screen for a communiqué or a necrology entry,
 * carrying the chosen entity as an argument. Each static factory creates one action object. The
 * navigation component then reads getActionId for the target and getArguments for the bundle that
 * travels with it. Each action keeps its argument in a private map, rejects null in its
 * constructor and setter, and compares and hashes by that argument plus the action id.
 */
package com.caldania.abidjan.Fragment.Annonce;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;

import java.io.Serializable;
import java.util.HashMap;

public class AnnonceFragmentDirections {
  private AnnonceFragmentDirections() {
  }

  /**
   * Factory for the communiqué action; comArg must be non-null, otherwise the private constructor
   * throws IllegalArgumentException.
   */
  @NonNull
  public static ActionCommuniqueToDetails actionCommuniqueToDetails(
      @NonNull CommuniqueEntity comArg) {
    return new ActionCommuniqueToDetails(comArg);
  }

  /**
   * Factory for the necrology action, with the same non-null rule for necroArg.
   */
  @NonNull
  public static ActionNecrologieToDetails actionNecrologieToDetails(
      @NonNull NecrologieEntity necroArg) {
    return new ActionNecrologieToDetails(necroArg);
  }

  /**
   * Its single argument lives in the arguments map under the key "necroArg", and getArguments
   * reuses that string as the bundle key.
   */
  public static class ActionNecrologieToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNecrologieToDetails(@NonNull NecrologieEntity necroArg) {
      if (necroArg == null) {
        throw new IllegalArgumentException("Argument \"necroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("necroArg", necroArg);
    }

    /**
     * Replaces the stored argument and returns this so calls can be chained; null is rejected the
     * same way as in the constructor.
     */
    @NonNull
    public ActionNecrologieToDetails setNecroArg(@NonNull NecrologieEntity necroArg) {
      if (necroArg == null) {
        throw new IllegalArgumentException("Argument \"necroArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("necroArg", necroArg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("necroArg")) {
        NecrologieEntity necroArg = (NecrologieEntity) arguments.get("necroArg");
        // The entity class's type decides the storage: Parcelable is tried first, then
        // Serializable; if it is neither, this call throws, not the construction of the action.
        if (Parcelable.class.isAssignableFrom(NecrologieEntity.class) || necroArg == null) {
          __result.putParcelable("necroArg", Parcelable.class.cast(necroArg));
        } else if (Serializable.class.isAssignableFrom(NecrologieEntity.class)) {
          __result.putSerializable("necroArg", Serializable.class.cast(necroArg));
        } else {
          throw new UnsupportedOperationException(NecrologieEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Casts the entity back from the raw map; since the constructor and setter reject null, the
     * value is present and non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NecrologieEntity getNecroArg() {
      return (NecrologieEntity) arguments.get("necroArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNecrologieToDetails that = (ActionNecrologieToDetails) object;
      // Two actions are equal only when both hold or both lack the argument, the arguments are
      // equal by equals, and the action ids match.
      if (arguments.containsKey("necroArg") != that.arguments.containsKey("necroArg")) {
        return false;
      }
      if (getNecroArg() != null ? !getNecroArg().equals(that.getNecroArg()) : that.getNecroArg() != null) {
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
      // Combines the argument hash and the action id with the multiplier 31; for an argument hash
      // of 5 and an action id of 100 the result is 31 * (31 * 1 + 5) + 100 = 1216.
      result = 31 * result + (getNecroArg() != null ? getNecroArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNecrologieToDetails(actionId=" + getActionId() + "){"
          + "necroArg=" + getNecroArg()
          + "}";
    }

    /**
     * This resource id is the same for every instance, and equals and hashCode compare it
     * alongside the argument.
     */
    @Override
    public int getActionId() {
      return R.id.action_necrologie_to_details;
    }
  }

  /**
   * Same structure as the necrology action, but for a CommuniqueEntity stored under the key
   * "comArg" and the communiqué detail action id.
   */
  public static class ActionCommuniqueToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCommuniqueToDetails(@NonNull CommuniqueEntity comArg) {
      if (comArg == null) {
        throw new IllegalArgumentException("Argument \"comArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comArg", comArg);
    }

    @NonNull
    public ActionCommuniqueToDetails setComArg(@NonNull CommuniqueEntity comArg) {
      if (comArg == null) {
        throw new IllegalArgumentException("Argument \"comArg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comArg", comArg);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("comArg")) {
        CommuniqueEntity comArg = (CommuniqueEntity) arguments.get("comArg");
        // Same storage choice as the necrology action: Parcelable before Serializable, and
        // UnsupportedOperationException if CommuniqueEntity is neither.
        if (Parcelable.class.isAssignableFrom(CommuniqueEntity.class) || comArg == null) {
          __result.putParcelable("comArg", Parcelable.class.cast(comArg));
        } else if (Serializable.class.isAssignableFrom(CommuniqueEntity.class)) {
          __result.putSerializable("comArg", Serializable.class.cast(comArg));
        } else {
          throw new UnsupportedOperationException(CommuniqueEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommuniqueEntity getComArg() {
      return (CommuniqueEntity) arguments.get("comArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommuniqueToDetails that = (ActionCommuniqueToDetails) object;
      if (arguments.containsKey("comArg") != that.arguments.containsKey("comArg")) {
        return false;
      }
      if (getComArg() != null ? !getComArg().equals(that.getComArg()) : that.getComArg() != null) {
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
      result = 31 * result + (getComArg() != null ? getComArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommuniqueToDetails(actionId=" + getActionId() + "){"
          + "comArg=" + getComArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_communique_to_details;
    }
  }
}
