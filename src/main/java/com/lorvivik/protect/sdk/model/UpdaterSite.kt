package com.lorvivik.protect.sdk.model

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection

/**
 * Updater to modify a site
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
public class UpdaterSite: UpdaterWithJavaReflection<LorvivikProtectSite>(LorvivikProtectSite::class.java) {
  private var address1: String? = null
  private var address2: String? = null
  /**
   * Marked for case-insensitive handling by whatever reads this annotation.
   */
  @IgnoreCaseString
  private var city: String? = null
  private var complement: String? = null
  private var country: String? = null
  private var crosstreet: String? = null
  private var diagnosis: GaltalorDiagnosis? = null
  private var display_guest_presence: Boolean? = null
  private var display_kid_presence: Boolean? = null
  private var exit_delay: Int? = null
  private var label: String? = null
  /**
   * Unlike the other fields, latitude and longitude are non-null and start at 0.0, so an unset
   * coordinate cannot be told apart from an explicit 0.0.
   */
  private var latitude: Double = 0.0
  private var longitude: Double = 0.0
  private var mfa_enabled: Boolean? = null
  private var name: String? = null
  private var outdoor_shutter_automatic_enabled: Boolean? = null
  private var police_phone_number: String? = null
  private var presence_enabled: Boolean? = null
  @IgnoreCaseString
  private var region: String? = null
  private var shutter_automatic_enabled: Boolean? = null
  private var timezone: String? = null
  private var zip_code: String? = null
  
  /**
   * Setter of address1
   *
   * @param address1 A string representing address1
   *
   * @return UpdaterSite
   */
  public fun setAddress1(address1: String): UpdaterSite {
    this.address1 = address1
    return this
  }
  
  /**
   * Setter of address2
   *
   * @param address2 A string representing address2
   *
   * @return UpdaterSite
   */
  public fun setAddress2(address2: String): UpdaterSite {
    this.address2 = address2
    return this
  }
  
  /**
   * Setter of city
   *
   * @param city A string representing city
   *
   * @return UpdaterSite
   */
  public fun setCity(city: String): UpdaterSite {
    this.city = city
    return this
  }
  
  /**
   * Setter of complement
   *
   * @param complement A string representing complement
   *
   * @return UpdaterSite
   */
  public fun setComplement(complement: String): UpdaterSite {
    this.complement = complement
    return this
  }
  
  /**
   * Setter of exit_delay
   *
   * @param countdown An integer representing exit_delay
   *
   * @return UpdaterSite
   */
  public fun setCountdown(countdown: Int): UpdaterSite {
    // The public name "countdown" maps onto the exit_delay field; there is no setter named after
    // exit_delay.
    exit_delay = countdown
    return this
  }
  
  /**
   * Setter of country
   *
   * @param country A string representing country
   *
   * @return UpdaterSite
   */
  public fun setCountry(country: String): UpdaterSite {
    this.country = country
    return this
  }
  
  /**
   * Setter of crosstreet
   *
   * @param crosstreet A string representing crosstreet
   *
   * @return UpdaterSite
   */
  public fun setCrosstreet(crosstreet: String): UpdaterSite {
    this.crosstreet = crosstreet
    return this
  }
  
  
  /**
   * The only setter here with no KDoc; it stores the given diagnosis as is.
   */
  public fun setDiagnosis(diagnosis: GaltalorDiagnosis): UpdaterSite {
    this.diagnosis = diagnosis
    return this
  }
  
  /**
   * Setter of display_guest_presence
   *
   * @param display_guest_presence A boolean representing display_guest_presence
   *
   * @return UpdaterSite
   */
  public fun setDisplayGuestPresence(display_guest_presence: Boolean?): UpdaterSite {
    // Accepts null, so this setter can clear the flag back to its unset state, unlike the String
    // setters, which take non-null values.
    this.display_guest_presence = display_guest_presence
    return this
  }
  
  /**
   * Setter of display_kid_presence
   *
   * @param display_kid_presence A boolean representing display_kid_presence
   *
   * @return UpdaterSite
   */
  public fun setDisplayKidPresence(display_kid_presence: Boolean?): UpdaterSite {
    this.display_kid_presence = display_kid_presence
    return this
  }
  
  /**
   * Setter of label
   *
   * @param label A string representing label
   *
   * @return UpdaterSite
   */
  public fun setLabel(label: String): UpdaterSite {
    this.label = label
    return this
  }
  
  /**
   * Setter of latitude
   *
   * @param latitude A double representing latitude
   *
   * @return UpdaterSite
   */
  public fun setLatitude(latitude: Double): UpdaterSite {
    this.latitude = latitude
    return this
  }
  
  /**
   * Setter of longitude
   *
   * @param longitude A double representing longitude
   *
   * @return UpdaterSite
   */
  public fun setLongitude(longitude: Double): UpdaterSite {
    this.longitude = longitude
    return this
  }
  
  /**
   * Setter of mfa_enabled
   *
   * @param mfa_enabled A boolean representing mfa_enabled
   *
   * @return UpdaterSite
   */
  public fun setMfaEnabled(mfa_enabled: Boolean?): UpdaterSite {
    this.mfa_enabled = mfa_enabled
    return this
  }
  
  /**
   * Setter of name
   *
   * @param name A string representing name
   *
   * @return UpdaterSite
   */
  public fun setName(name: String): UpdaterSite {
    this.name = name
    return this
  }
  
  /**
   * Setter of outdoor_shutter_automatic_enabled
   *
   * @param outdoor_shutter_automatic_enabled A boolean representing outdoor_shutter_automatic_enabled
   *
   * @return UpdaterSite
   */
  public fun setOutdoorShutterAutomaticEnabled(outdoor_shutter_automatic_enabled: Boolean?): UpdaterSite {
    this.outdoor_shutter_automatic_enabled = outdoor_shutter_automatic_enabled
    return this
  }
  
  /**
   * Setter of police_phone_number
   *
   * @param police_phone_number A string representing police_phone_number
   *
   * @return UpdaterSite
   */
  public fun setPolicePhoneNumber(police_phone_number: String): UpdaterSite {
    this.police_phone_number = police_phone_number
    return this
  }
  
  /**
   * Setter of presence_enabled
   *
   * @param presence_enabled A boolean representing presence_enabled
   *
   * @return UpdaterSite
   */
  public fun setPresenceEnabled(presence_enabled: Boolean?): UpdaterSite {
    this.presence_enabled = presence_enabled
    return this
  }
  
  /**
   * Setter of region
   *
   * @param region A string representing region
   *
   * @return UpdaterSite
   */
  public fun setRegion(region: String): UpdaterSite {
    this.region = region
    return this
  }
  
  /**
   * Setter of shutter_automatic_enabled
   *
   * @param shutter_automatic_enabled A boolean representing shutter_automatic_enabled
   *
   * @return UpdaterSite
   */
  public fun setShutterAutomaticEnabled(shutter_automatic_enabled: Boolean?): UpdaterSite {
    this.shutter_automatic_enabled = shutter_automatic_enabled
    return this
  }
  
  /**
   * Setter of timezone
   *
   * @param timezone A string representing timezone
   *
   * @return UpdaterSite
   */
  public fun setTimezone(timezone: String): UpdaterSite {
    this.timezone = timezone
    return this
  }
  
  /**
   * Setter of zip_code
   *
   * @param zip_code A string representing zip_code
   *
   * @return UpdaterSite
   */
  public fun setZipCode(zip_code: String): UpdaterSite {
    this.zip_code = zip_code
    return this
  }
}
