/*
 * Holds one user's profile, contact, identity, device and wallet data as final public fields, set
 * once by the constructor, and gives it value semantics. Six fields are longs and the other
 * thirty-eight are strings. equals checks every field in declaration order. hashCode mixes them
 * all into one int with multiplier 31, mostly through ColumnLayoutHelpers.combineHash. toString
 * lists each field on its own labelled line. Since the fields are final, the hash and text do not
 * change after construction.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ColumnLayoutHelpers;
public final class UserEntity {
   /**
    * Held as a long rather than a boolean, so equals and hashCode treat every distinct number as
    * distinct, e.g. 1 and 2 never match.
    */
   public final long isMerchant;
   /**
    * id and userId are separate longs, and equals requires both to match, so two entities with the
    * same userId but different id are unequal.
    */
   public final long id;
   public final String address;
   public final String governorate;
   public final String alias;
   /**
    * The balance is kept as text, so equality is textual: "5.0" and "5.00" differ.
    */
   public final String availableBalance;
   public final String countryCode;
   /**
    * Dates in this class (creationDate, dateOfBirth, lastSuccessfulLogin) are plain strings,
    * compared exactly, with no parsing or format checks.
    */
   public final String creationDate;
   public final String dateOfBirth;
   public final String documentTypeId;
   public final String email;
   public final String fullName;
   public final String arabicFullName;
   public final String motherName;
   public final String motherLastName;
   public final String gender;
   public final String language;
   /**
    * Device identifiers and tokens here, including notificationDeviceId, notificationToken and
    * secondAuthenticationDeviceId, are opaque strings that this class only compares, hashes and
    * prints.
    */
   public final String loginBiometricDeviceId;
   /**
    * Kept as a string, so a leading zero survives and "0123" differs from "123".
    */
   public final String mobileNumber;
   public final String nationalityId;
   public final String nationality;
   public final String registrationNumber;
   public final String cardIdNumber;
   public final String issuancePlace;
   public final String branch;
   public final String notificationDeviceId;
   public final String notificationToken;
   public final String occupation;
   public final String profileImage;
   public final String secondAuthenticationDeviceId;
   public final String smsLanguage;
   /**
    * status, userId, userType and walletId are compared with != in equals and folded into the hash
    * together in one expression.
    */
   public final long status;
   public final long userId;
   public final long userType;
   public final long walletId;
   public final String switchId;
   public final String zipCode;
   /**
    * Because this takes part in equals and hashCode, a change in this value alone makes two
    * otherwise identical users unequal and changes the hash.
    */
   public final String lastSuccessfulLogin;
   public final String password;
   public final String buildingNumber;
   public final String streetName;
   public final String postOfficeBox;
   /**
    * city and district are the only fields whose null handling is written inline in hashCode,
    * where a null contributes 0.
    */
   public final String city;
   public final String district;

   /**
    * Stores each of the 44 arguments as given with no validation, in field order. With so many
    * String parameters in a row, a swapped pair still compiles, so callers must keep this exact
    * order.
    */
   public UserEntity(long isMerchant, long id, String address, String governorate, String alias, String availableBalance, String countryCode, String creationDate, String dateOfBirth, String documentTypeId, String email, String fullName, String arabicFullName, String motherName, String motherLastName, String gender, String language, String loginBiometricDeviceId, String mobileNumber, String nationalityId, String nationality, String registrationNumber, String cardIdNumber, String issuancePlace, String branch, String notificationDeviceId, String notificationToken, String occupation, String profileImage, String secondAuthenticationDeviceId, String smsLanguage, long status, long userId, long userType, long walletId, String switchId, String zipCode, String lastSuccessfulLogin, String password, String buildingNumber, String streetName, String postOfficeBox, String city, String district) {
      this.isMerchant = isMerchant;
      this.id = id;
      this.address = address;
      this.governorate = governorate;
      this.alias = alias;
      this.availableBalance = availableBalance;
      this.countryCode = countryCode;
      this.creationDate = creationDate;
      this.dateOfBirth = dateOfBirth;
      this.documentTypeId = documentTypeId;
      this.email = email;
      this.fullName = fullName;
      this.arabicFullName = arabicFullName;
      this.motherName = motherName;
      this.motherLastName = motherLastName;
      this.gender = gender;
      this.language = language;
      this.loginBiometricDeviceId = loginBiometricDeviceId;
      this.mobileNumber = mobileNumber;
      this.nationalityId = nationalityId;
      this.nationality = nationality;
      this.registrationNumber = registrationNumber;
      this.cardIdNumber = cardIdNumber;
      this.issuancePlace = issuancePlace;
      this.branch = branch;
      this.notificationDeviceId = notificationDeviceId;
      this.notificationToken = notificationToken;
      this.occupation = occupation;
      this.profileImage = profileImage;
      this.secondAuthenticationDeviceId = secondAuthenticationDeviceId;
      this.smsLanguage = smsLanguage;
      this.status = status;
      this.userId = userId;
      this.userType = userType;
      this.walletId = walletId;
      this.switchId = switchId;
      this.zipCode = zipCode;
      this.lastSuccessfulLogin = lastSuccessfulLogin;
      this.password = password;
      this.buildingNumber = buildingNumber;
      this.streetName = streetName;
      this.postOfficeBox = postOfficeBox;
      this.city = city;
      this.district = district;
   }

   /**
    * Exits false at the first differing field, checking in declaration order. Longs use !=;
    * strings use Intrinsics.areEqual, under which two nulls are equal and null never equals a
    * non-null value.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserEntity)) {
         return false;
      } else {
         UserEntity that = (UserEntity)other;
         // The long comparisons of isMerchant and id run first, so users differing in either are
         // rejected before any string is compared.
         if(this.isMerchant != that.isMerchant) {
            return false;
         } else if(this.id != that.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else if(!Intrinsics.areEqual(this.governorate, that.governorate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.alias, that.alias)) {
            return false;
         } else if(!Intrinsics.areEqual(this.availableBalance, that.availableBalance)) {
            return false;
         } else if(!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
         } else if(!Intrinsics.areEqual(this.creationDate, that.creationDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
            return false;
         } else if(!Intrinsics.areEqual(this.documentTypeId, that.documentTypeId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if(!Intrinsics.areEqual(this.fullName, that.fullName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.arabicFullName, that.arabicFullName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.motherName, that.motherName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.motherLastName, that.motherLastName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
         } else if(!Intrinsics.areEqual(this.language, that.language)) {
            return false;
         } else if(!Intrinsics.areEqual(this.loginBiometricDeviceId, that.loginBiometricDeviceId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mobileNumber, that.mobileNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.nationalityId, that.nationalityId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.nationality, that.nationality)) {
            return false;
         } else if(!Intrinsics.areEqual(this.registrationNumber, that.registrationNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.cardIdNumber, that.cardIdNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.issuancePlace, that.issuancePlace)) {
            return false;
         } else if(!Intrinsics.areEqual(this.branch, that.branch)) {
            return false;
         } else if(!Intrinsics.areEqual(this.notificationDeviceId, that.notificationDeviceId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.notificationToken, that.notificationToken)) {
            return false;
         } else if(!Intrinsics.areEqual(this.occupation, that.occupation)) {
            return false;
         } else if(!Intrinsics.areEqual(this.profileImage, that.profileImage)) {
            return false;
         } else if(!Intrinsics.areEqual(this.secondAuthenticationDeviceId, that.secondAuthenticationDeviceId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.smsLanguage, that.smsLanguage)) {
            return false;
         } else if(this.status != that.status) {
            return false;
         } else if(this.userId != that.userId) {
            return false;
         } else if(this.userType != that.userType) {
            return false;
         } else if(this.walletId != that.walletId) {
            return false;
         } else if(!Intrinsics.areEqual(this.switchId, that.switchId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.zipCode, that.zipCode)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lastSuccessfulLogin, that.lastSuccessfulLogin)) {
            return false;
         } else if(!Intrinsics.areEqual(this.password, that.password)) {
            return false;
         } else if(!Intrinsics.areEqual(this.buildingNumber, that.buildingNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.streetName, that.streetName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.postOfficeBox, that.postOfficeBox)) {
            return false;
         } else if(!Intrinsics.areEqual(this.city, that.city)) {
            return false;
         } else {
            // The last comparison decides the result: the users are equal only if district also
            // matches.
            return Intrinsics.areEqual(this.district, that.district);
         }
      }
   }

   public int hashCode() {
      long merchantValue = this.isMerchant;
      // Folds isMerchant's 64 bits to 32 by xoring the high half into the low half, e.g.
      // isMerchant 1 gives 1.
      int merchantHash = (int)(this.isMerchant ^ merchantValue >>> 32);
      long idValue = this.id;
      // Seeds the chain as (merchantHash * 31 + folded id) * 31, then combines address. For
      // example, isMerchant 1 and id 2 give (31 + 2) * 31 = 1023 going into the address step.
      int hash = ColumnLayoutHelpers.combineHash(this.address, (merchantHash * 31 + (int)(this.id ^ idValue >>> 32)) * 31, 31);
      // Each call takes the previous result as its running hash. Reordering lines changes the
      // values produced but not their consistency with equals, which only needs every compared
      // field to be mixed in.
      hash = ColumnLayoutHelpers.combineHash(this.governorate, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.alias, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.availableBalance, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.countryCode, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.creationDate, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.dateOfBirth, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.documentTypeId, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.email, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.fullName, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.arabicFullName, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.motherName, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.motherLastName, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.gender, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.language, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.loginBiometricDeviceId, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.mobileNumber, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.nationalityId, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.nationality, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.registrationNumber, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.cardIdNumber, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.issuancePlace, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.branch, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.notificationDeviceId, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.notificationToken, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.occupation, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.profileImage, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.secondAuthenticationDeviceId, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.smsLanguage, hash, 31);
      // The four longs are copied to locals and folded the same way as id.
      long statusValue = this.status;
      long userIdValue = this.userId;
      long userTypeValue = this.userType;
      long walletIdValue = this.walletId;
      // Adds each folded long and multiplies by 31 in turn before switchId is combined, e.g.
      // running hash h with status 1 and the other three 0 gives (h + 1) * 31^4. walletId's xor
      // operands are swapped, but xor is commutative, so the fold is the same.
      hash = ColumnLayoutHelpers.combineHash(this.switchId, ((((hash + (int)(statusValue ^ statusValue >>> 32)) * 31 + (int)(userIdValue ^ userIdValue >>> 32)) * 31 + (int)(userTypeValue ^ userTypeValue >>> 32)) * 31 + (int)(walletIdValue >>> 32 ^ walletIdValue)) * 31, 31);
      hash = ColumnLayoutHelpers.combineHash(this.zipCode, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.lastSuccessfulLogin, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.password, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.buildingNumber, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.streetName, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.postOfficeBox, hash, 31);
      // city and district are hashed inline with explicit null checks, so a null contributes 0
      // instead of calling hashCode on it.
      int cityHash;
      if(this.city == null) {
         cityHash = 0;
      } else {
         cityHash = this.city.hashCode();
      }

      int districtHash = this.district != null ? this.district.hashCode() : 0;
      // city's hash is added to the running hash, the sum is multiplied by 31, then district's
      // hash is added, e.g. running hash 10, city 3 and district 4 give (10 + 3) * 31 + 4 = 407.
      return (hash + cityHash) * 31 + districtHash;
   }

   public String toString() {
      // Labels follow field order, each after a newline, two spaces and "|" so trimMargin can
      // strip that margin.
      StringBuilder builder = ColumnLayoutHelpers.startBuilder("\n  |User_Entity [\n  |  isMerchant: ");
      builder.append(this.isMerchant);
      builder.append("\n  |  id: ");
      builder.append(this.id);
      builder.append("\n  |  address: ");
      builder.append(this.address);
      builder.append("\n  |  governorate: ");
      builder.append(this.governorate);
      builder.append("\n  |  alias: ");
      builder.append(this.alias);
      builder.append("\n  |  availableBalance: ");
      builder.append(this.availableBalance);
      builder.append("\n  |  countryCode: ");
      builder.append(this.countryCode);
      builder.append("\n  |  creationDate: ");
      builder.append(this.creationDate);
      builder.append("\n  |  dateOfBirth: ");
      builder.append(this.dateOfBirth);
      builder.append("\n  |  documentTypeId: ");
      builder.append(this.documentTypeId);
      builder.append("\n  |  email: ");
      builder.append(this.email);
      builder.append("\n  |  fullName: ");
      builder.append(this.fullName);
      builder.append("\n  |  arabicFullName: ");
      builder.append(this.arabicFullName);
      builder.append("\n  |  motherName: ");
      builder.append(this.motherName);
      builder.append("\n  |  motherLastName: ");
      builder.append(this.motherLastName);
      builder.append("\n  |  gender: ");
      builder.append(this.gender);
      builder.append("\n  |  languge: ");
      builder.append(this.language);
      builder.append("\n  |  loginBiometricDeviceId: ");
      builder.append(this.loginBiometricDeviceId);
      builder.append("\n  |  mobileNumber: ");
      builder.append(this.mobileNumber);
      builder.append("\n  |  nationalityId: ");
      builder.append(this.nationalityId);
      builder.append("\n  |  nationality: ");
      builder.append(this.nationality);
      builder.append("\n  |  registrationNumber: ");
      builder.append(this.registrationNumber);
      builder.append("\n  |  cardIdNumber: ");
      builder.append(this.cardIdNumber);
      builder.append("\n  |  issuancePlace: ");
      builder.append(this.issuancePlace);
      builder.append("\n  |  branch: ");
      builder.append(this.branch);
      builder.append("\n  |  notificationDeviceId: ");
      builder.append(this.notificationDeviceId);
      builder.append("\n  |  notificationToken: ");
      builder.append(this.notificationToken);
      builder.append("\n  |  occupation: ");
      builder.append(this.occupation);
      builder.append("\n  |  profileImage: ");
      builder.append(this.profileImage);
      builder.append("\n  |  secondAuthenticationDeviceId: ");
      builder.append(this.secondAuthenticationDeviceId);
      builder.append("\n  |  smsLanguage: ");
      builder.append(this.smsLanguage);
      builder.append("\n  |  status: ");
      builder.append(this.status);
      builder.append("\n  |  userId: ");
      builder.append(this.userId);
      builder.append("\n  |  userType: ");
      builder.append(this.userType);
      builder.append("\n  |  walletId: ");
      builder.append(this.walletId);
      builder.append("\n  |  switchId: ");
      builder.append(this.switchId);
      builder.append("\n  |  zipCode: ");
      builder.append(this.zipCode);
      builder.append("\n  |  lastSuccessfulLogin: ");
      builder.append(this.lastSuccessfulLogin);
      builder.append("\n  |  password: ");
      builder.append(this.password);
      builder.append("\n  |  buildingNumber: ");
      builder.append(this.buildingNumber);
      builder.append("\n  |  streetName: ");
      builder.append(this.streetName);
      builder.append("\n  |  postOfficeBox: ");
      builder.append(this.postOfficeBox);
      builder.append("\n  |  city: ");
      builder.append(this.city);
      builder.append("\n  |  district: ");
      builder.append(this.district);
      // The closing "]" line ends with a newline and indent, which trimMargin drops as a trailing
      // blank line.
      builder.append("\n  |]\n  ");
      // Returns text that starts with "User_Entity [", then one "  name: value" line per field in
      // declaration order, with null fields shown as null, and ends with "]".
      return StringsKt.trimMargin(builder.toString(), "|");
   }
}
