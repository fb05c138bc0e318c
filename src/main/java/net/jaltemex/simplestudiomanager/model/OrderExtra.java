/*
 * Carries values for an order in one Serializable object: IDs and display names of several people,
 * package, grade and shooting IDs, photo and album counts, a final price, dress and place strings,
 * a driver flag and place, lists of view spots, dresses and place types, and one person object.
 * Every field has a getter and a setter and nothing is computed, so values change only when a
 * caller sets them. Some String getters and every list getter replace null with an empty value, so
 * for those fields a read cannot tell unset from empty.
 */
package net.jaltemex.simplestudiomanager.model;

import java.io.Serializable;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.entity.InPlace;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace;
import net.jaltemex.simplestudiomanager.model.entity.WomanDress;

public class OrderExtra implements Serializable {
    /**
     * Counts and prices such as photoNumber and finalModifyPrice are Strings, so any arithmetic
     * needs parsing by the caller.
     */
    private String introductionPersonID, invitationPersonID, invitationPerson, packageTypeID, gradeID, photoNumber;
    private String childID, customerTypeID, introductionPerson, reservePersonID, reservePerson, driverPlace, shootDayID, shootGradeID, manDress, outPlaceDress;
    private String reserveTwoPersonID, reserveTwoPerson, finalPhotoNumber, finalModifyPrice, albumNumber, originID;
    /**
     * Defaults to false until setTogDriver is called; driverPlace is held separately and is not
     * cleared when the flag is false.
     */
    private boolean togDriver;
    /**
     * Java serialization of an OrderExtra succeeds only if these list elements and person are
     * Serializable at runtime; otherwise writeObject throws NotSerializableException.
     */
    private ArrayList<OutPlace.ViewSpot> mViewSpots;
    private ArrayList<WomanDress.Dress> mDresses;
    private ArrayList<InPlace.InPlaceType> mPlaceTypes;
    private IntroduceForm.Person person;

    public String getOriginID() {
        return originID;
    }

    public void setOriginID(String originID) {
        this.originID = originID;
    }

    public String getChildID() {
        return childID;
    }

    public void setChildID(String childID) {
        this.childID = childID;
    }

    public String getCustomerTypeID() {
        return customerTypeID;
    }

    public void setCustomerTypeID(String customerTypeID) {
        this.customerTypeID = customerTypeID;
    }

    public String getIntroductionPerson() {
        // The name getters for the introduction, invitation and both reserve persons fall back to
        // an empty string, but their matching ID getters return null as stored.
        return introductionPerson == null ? "" : introductionPerson;
    }

    public void setIntroductionPerson(String introductionPerson) {
        this.introductionPerson = introductionPerson;
    }

    public String getIntroductionPersonID() {
        return introductionPersonID;
    }

    public void setIntroductionPersonID(String introductionPersonID) {
        this.introductionPersonID = introductionPersonID;
    }

    public String getInvitationPersonID() {
        return invitationPersonID;
    }

    public void setInvitationPersonID(String invitationPersonID) {
        this.invitationPersonID = invitationPersonID;
    }

    public String getInvitationPerson() {
        return invitationPerson == null ? "" : invitationPerson;
    }

    public void setInvitationPerson(String invitationPerson) {
        this.invitationPerson = invitationPerson;
    }

    public String getReservePersonID() {
        return reservePersonID;
    }

    public String getReserveTwoPersonID() {
        return reserveTwoPersonID;
    }

    public void setReserveTwoPersonID(String reserveTwoPersonID) {
        this.reserveTwoPersonID = reserveTwoPersonID;
    }

    public void setReservePersonID(String reservePersonID) {
        this.reservePersonID = reservePersonID;
    }

    public String getReservePerson() {
        return reservePerson == null ? "" : reservePerson;
    }

    public String getReserveTwoPerson() {
        return reserveTwoPerson == null ? "" : reserveTwoPerson;
    }

    public void setReserveTwoPerson(String reserveTwoPerson) {
        this.reserveTwoPerson = reserveTwoPerson;
    }

    public void setReservePerson(String reservePerson) {
        this.reservePerson = reservePerson;
    }

    public String getPackageTypeID() {
        return packageTypeID;
    }

    public void setPackageTypeID(String packageTypeID) {
        this.packageTypeID = packageTypeID;
    }

    /**
     * gradeID is the one ID here with an empty-string fallback; packageTypeID, childID and the
     * others return null when unset.
     */
    public String getGradeID() {
        return gradeID == null ? "" : gradeID;
    }

    public void setGradeID(String gradeID) {
        this.gradeID = gradeID;
    }

    public String getPhotoNumber() {
        return photoNumber;
    }

    public void setPhotoNumber(String photoNumber) {
        this.photoNumber = photoNumber;
    }

    public String getFinalPhotoNumber() {
        return finalPhotoNumber;
    }

    public void setFinalPhotoNumber(String finalPhotoNumber) {
        this.finalPhotoNumber = finalPhotoNumber;
    }

    public String getFinalModifyPrice() {
        return finalModifyPrice;
    }

    public void setFinalModifyPrice(String finalModifyPrice) {
        this.finalModifyPrice = finalModifyPrice;
    }

    public String getAlbumNumber() {
        return albumNumber;
    }

    public void setAlbumNumber(String albumNumber) {
        this.albumNumber = albumNumber;
    }

    public String getManDress() {
        return manDress;
    }

    public void setManDress(String manDress) {
        this.manDress = manDress;
    }

    public String getOutPlaceDress() {
        // outPlaceDress falls back to an empty string, while manDress is returned as stored.
        return outPlaceDress == null ? "" : outPlaceDress;
    }

    public void setOutPlaceDress(String outPlaceDress) {
        this.outPlaceDress = outPlaceDress;
    }

    public String getShootDayID() {
        return shootDayID;
    }

    public String getShootGradeID() {
        return shootGradeID;
    }

    public void setShootDayID(String shootDayID) {
        this.shootDayID = shootDayID;
    }

    public void setShootGradeID(String shootGradeID) {
        this.shootGradeID = shootGradeID;
    }

    public boolean isTogDriver() {
        return togDriver;
    }

    public void setTogDriver(boolean togDriver) {
        this.togDriver = togDriver;
    }

    public String getDriverPlace() {
        return driverPlace;
    }

    public void setDriverPlace(String driverPlace) {
        this.driverPlace = driverPlace;
    }

    public ArrayList<OutPlace.ViewSpot> getViewSpots() {
        // The empty list for null is not stored, so adding to it changes nothing; build a list and
        // pass it to setViewSpots instead. getDresses and getPlaceTypes work the same way.
        return mViewSpots == null ? new ArrayList<>() : mViewSpots;
    }

    public void setViewSpots(ArrayList<OutPlace.ViewSpot> viewSpots) {
        // Stores the caller's list itself, so later changes to that list show through this object.
        mViewSpots = viewSpots;
    }

    public ArrayList<WomanDress.Dress> getDresses() {
        return mDresses == null ? new ArrayList<>() : mDresses;
    }

    public void setDresses(ArrayList<WomanDress.Dress> dresses) {
        mDresses = dresses;
    }

    public ArrayList<InPlace.InPlaceType> getPlaceTypes() {
        return mPlaceTypes == null ? new ArrayList<>() : mPlaceTypes;
    }

    public void setPlaceTypes(ArrayList<InPlace.InPlaceType> placeTypes) {
        mPlaceTypes = placeTypes;
    }

    public IntroduceForm.Person getPerson() {
        // Returned as stored, possibly null.
        return person;
    }

    public void setPerson(IntroduceForm.Person person) {
        this.person = person;
    }
}
