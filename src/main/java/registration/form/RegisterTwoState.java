/*
 * Holds one snapshot of a registration form's state. This covers selected lookups with their
 * Option defaults, text-field states for address, email, profession, ID and branch, an agreement
 * flag, the lookup lists to pick from, and progress and error-dialog state. New snapshots come
 * from the static copy method, whose bitmask tells which of the 24 fields to keep from an existing
 * state, or from the masked constructor, whose bitmask tells which fields take their defaults; the
 * no-argument constructor sets all 24 bits. Both paths end in the full constructor, which rejects
 * null for every field except the four selected lookups and the boolean. equals, hashCode and
 * toString all walk the 24 fields in declaration order.
 */
package registration.form;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.data_source.temp.dto.response.BaseLookup;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import media.capture.City;
import media.capture.Nationality;
import media.capture.Option;
import media.capture.Profession;

@StabilityInferred(parameters = 0)
public final class RegisterTwoState {

    //region Governorate data
    public final BaseLookup selectedGovernorate;
    /**
     * Never null; defaults to City.Aleppo.INSTANCE under bit 0x2. Like every Option and
     * TextFieldState field and isAgreed, it is not final and can be reassigned after construction,
     * which changes equals and hashCode results, so a state held as a key in a hash-based
     * collection should not be mutated.
     */
    public Option governorates;
    //endregion

    //region Nationality data
    public final BaseLookup selectedNationality;
    /**
     * Defaults to Nationality.Syrian.INSTANCE under bit 0x8; selectedNationality above may still
     * be null at the same time, since nothing in this class ties the two together.
     */
    public Option nationalityType;
    //endregion

    //address
    public TextFieldState city;
    /**
     * city through email each default to a new TextFieldState labelled with the matching string
     * resource, created on every default construction, so two default states never share these
     * objects.
     */
    public TextFieldState district;
    public TextFieldState street;
    public TextFieldState building;
    public TextFieldState email;

    //profession
    public final BaseLookup selectedProfession;
    public Option professionType;
    /**
     * Text field for the profession; its default, unlike the address fields, also sets a hint
     * resource, R.string.hint_profession.
     */
    public TextFieldState profession;

    //id
    public TextFieldState cardIdNumber;
    /**
     * cardIdNumber, issuancePlace and registrationNumber default under bits 0x1000, 0x2000 and
     * 0x4000, each with its own label and hint resource.
     */
    public TextFieldState issuancePlace;
    public TextFieldState registrationNumber;

    //branch
    public TextFieldState branch;

    /**
     * Bit 0x10000; defaults to false, and being primitive it has no null check.
     */
    public boolean isAgreed;

    // lookup lists
    public final List<BaseLookup> governorateList;
    /**
     * The three lookup lists and branchesList default to the shared EmptyList.INSTANCE and must
     * not be null; they are stored by reference, not copied.
     */
    public final List<BaseLookup> professionList;
    public final List<BaseLookup> nationalities;

    /**
     * Nullable like the other selected lookups; copy sets it to null when bit 0x100000 is clear
     * and null is passed.
     */
    public final BaseLookup selectedBranch;
    public final List<BaseLookup> branchesList;

    /**
     * Defaults to ProgressBarState.Idle.INSTANCE under bit 0x400000.
     */
    public final ProgressBarState progressBarState;
    /**
     * The default builds a new DialogQueue over a new ArrayList on each default construction, so
     * default states do not share one error list; copy, by contrast, carries the same queue object
     * forward when its bit is set.
     */
    public final DialogQueue errorQueue;

    // A set bit in the mask keeps the current value of that field; a clear bit takes the argument.
    public static RegisterTwoState copy(RegisterTwoState registrationTwoState, BaseLookup baseLookup, Option option, BaseLookup baseLookup2, Option option2, TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, TextFieldState textFieldState4, TextFieldState textFieldState5, BaseLookup baseLookup3, Option option3, TextFieldState textFieldState6, TextFieldState textFieldState7, TextFieldState textFieldState8, TextFieldState textFieldState9, TextFieldState textFieldState10, boolean z, List list, List list2, List list3, BaseLookup baseLookup4, List list4, ProgressBarState progressBarState2, DialogQueue dialogQueue, int i) {
        // Bit k of the mask matches the (k+1)-th field in declaration order, from 0x1 for
        // selectedGovernorate up to 0x800000 for errorQueue. Example: to change only email, pass
        // 0x00ffffff with bit 0x100 cleared, that is 0x00fffeff, plus the new email; every other
        // argument is ignored and its field carried over.
        BaseLookup selectedGovernorate = (i & 1) != 0 ? registrationTwoState.selectedGovernorate : baseLookup;
        Option governorates = (i & 2) != 0 ? registrationTwoState.governorates : option;
        BaseLookup selectedNationality = (i & 4) != 0 ? registrationTwoState.selectedNationality : baseLookup2;
        Option nationalityType = (i & 8) != 0 ? registrationTwoState.nationalityType : option2;
        TextFieldState city = (i & 16) != 0 ? registrationTwoState.city : textFieldState;
        TextFieldState district = (i & 32) != 0 ? registrationTwoState.district : textFieldState2;
        TextFieldState street = (i & 64) != 0 ? registrationTwoState.street : textFieldState3;
        TextFieldState building = (i & 128) != 0 ? registrationTwoState.building : textFieldState4;
        TextFieldState email = (i & 256) != 0 ? registrationTwoState.email : textFieldState5;
        BaseLookup selectedProfession = (i & 512) != 0 ? registrationTwoState.selectedProfession : baseLookup3;
        Option professionType = (i & 1024) != 0 ? registrationTwoState.professionType : option3;
        TextFieldState profession = (i & 2048) != 0 ? registrationTwoState.profession : textFieldState6;
        TextFieldState cardIdNumber = (i & 4096) != 0 ? registrationTwoState.cardIdNumber : textFieldState7;
        TextFieldState issuancePlace = (i & 8192) != 0 ? registrationTwoState.issuancePlace : textFieldState8;
        TextFieldState registrationNumber = (i & 16384) != 0 ? registrationTwoState.registrationNumber : textFieldState9;
        TextFieldState branch = (i & 32768) != 0 ? registrationTwoState.branch : textFieldState10;
        // Bit 0x10000 is the only one that selects a primitive; with it clear the boolean z is
        // taken as is.
        boolean isAgreed = (i & 65536) != 0 ? registrationTwoState.isAgreed : z;
        List governorateList = (i & 131072) != 0 ? registrationTwoState.governorateList : list;
        List professionList = (i & 262144) != 0 ? registrationTwoState.professionList : list2;
        List nationalities = (i & 524288) != 0 ? registrationTwoState.nationalities : list3;
        BaseLookup selectedBranch = (i & 1048576) != 0 ? registrationTwoState.selectedBranch : baseLookup4;
        List branchesList = (i & 2097152) != 0 ? registrationTwoState.branchesList : list4;
        ProgressBarState progressBarState = (i & 4194304) != 0 ? registrationTwoState.progressBarState : progressBarState2;
        DialogQueue errorQueue = (i & 8388608) != 0 ? registrationTwoState.errorQueue : dialogQueue;

        // Checks run on the merged values, so a null can reach here only from an argument whose
        // bit was clear. The selected lookups are not checked, so passing null for one of them
        // with its bit clear clears that selection. The constructor repeats these checks.
        Intrinsics.checkNotNullParameter(governorates, "governorates");
        Intrinsics.checkNotNullParameter(nationalityType, "nationalityType");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(building, "building");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(professionType, "professionType");
        Intrinsics.checkNotNullParameter(profession, "profession");
        Intrinsics.checkNotNullParameter(cardIdNumber, "cardIdNumber");
        Intrinsics.checkNotNullParameter(issuancePlace, "issuancePlace");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(governorateList, "governorateList");
        Intrinsics.checkNotNullParameter(professionList, "professionList");
        Intrinsics.checkNotNullParameter(nationalities, "nationalities");
        Intrinsics.checkNotNullParameter(branchesList, "branchesList");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        // Builds a new state and leaves the source untouched, but kept fields share the same
        // TextFieldState, list and queue references with the source rather than copies.
        return new RegisterTwoState(selectedGovernorate,
                governorates,
                selectedNationality,
                nationalityType,
                city,
                district,
                street,
                building,
                email,
                selectedProfession,
                professionType,
                profession,
                cardIdNumber,
                issuancePlace,
                registrationNumber,
                branch,
                isAgreed,
                governorateList,
                professionList,
                nationalities,
                selectedBranch,
                branchesList,
                progressBarState,
                errorQueue);
    }


    /**
     * Stores every argument as given after validating it. Exactly 19 of the 24 parameters are
     * checked: the four selected lookups may be null and isAgreed is primitive.
     */
    public RegisterTwoState(BaseLookup selectedGovernorate,
                            Option governorates,
                            BaseLookup selectedNationality,
                            Option nationalityType,
                            TextFieldState city,
                            TextFieldState district,
                            TextFieldState street,
                            TextFieldState building,
                            TextFieldState email,
                            BaseLookup selectedProfession,
                            Option professionType,
                            TextFieldState profession,
                            TextFieldState cardIdNumber,
                            TextFieldState issuancePlace,
                            TextFieldState registrationNumber,
                            TextFieldState branch,
                            boolean isAgreed,
                            List<BaseLookup> governorateList,
                            List<BaseLookup> professionList,
                            List<BaseLookup> nationalities,
                            BaseLookup selectedBranch,
                            List<BaseLookup> branchesList,
                            ProgressBarState progressBarState,
                            DialogQueue errorQueue) {

        // All checks run before any field is assigned, so a rejected argument aborts construction
        // before the object holds any state.
        Intrinsics.checkNotNullParameter(governorates, "governorates");
        Intrinsics.checkNotNullParameter(nationalityType, "nationalityType");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(building, "building");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(professionType, "professionType");
        Intrinsics.checkNotNullParameter(profession, "profession");
        Intrinsics.checkNotNullParameter(cardIdNumber, "cardIdNumber");
        Intrinsics.checkNotNullParameter(issuancePlace, "issuancePlace");
        Intrinsics.checkNotNullParameter(registrationNumber, "registrationNumber");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(governorateList, "governorateList");
        Intrinsics.checkNotNullParameter(professionList, "professionList");
        Intrinsics.checkNotNullParameter(nationalities, "nationalities");
        Intrinsics.checkNotNullParameter(branchesList, "branchesList");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.selectedGovernorate = selectedGovernorate;
        this.governorates = governorates;
        this.selectedNationality = selectedNationality;
        this.nationalityType = nationalityType;
        this.city = city;
        this.district = district;
        this.street = street;
        this.building = building;
        this.email = email;
        this.selectedProfession = selectedProfession;
        this.professionType = professionType;
        this.profession = profession;
        this.cardIdNumber = cardIdNumber;
        this.issuancePlace = issuancePlace;
        this.registrationNumber = registrationNumber;
        this.branch = branch;
        this.isAgreed = isAgreed;
        this.governorateList = governorateList;
        this.professionList = professionList;
        this.nationalities = nationalities;
        this.selectedBranch = selectedBranch;
        this.branchesList = branchesList;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // A set bit in the mask gives that field its default value; a clear bit takes the argument.
    // The selected lookups default to null.
    public RegisterTwoState(BaseLookup baseLookup, Option option, BaseLookup baseLookup2, Option option2, TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, TextFieldState textFieldState4, TextFieldState textFieldState5, BaseLookup baseLookup3, Option option3, TextFieldState textFieldState6, TextFieldState textFieldState7, TextFieldState textFieldState8, TextFieldState textFieldState9, TextFieldState textFieldState10, boolean z, List list, List list2, List list3, BaseLookup baseLookup4, List list4, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // Uses the same bit positions as copy: 0x10 is city, 0x800 is profession, 0x8000 is
        // branch, and so on. Bits 0x1, 0x4, 0x200 and 0x100000 select the null default of the
        // selected lookups. Setting 0x10000 forces isAgreed to false and ignores z.
        this((i & 1) != 0 ? null : baseLookup, (i & 2) != 0 ? City.Aleppo.INSTANCE : option,
                (i & 4) != 0 ? null : baseLookup2, (i & 8) != 0 ? Nationality.Syrian.INSTANCE : option2,
                (i & 0x10) != 0 ? new TextFieldState(R.string.city, 0, null, false, false, 0, 0.0, 126) : textFieldState,
                (i & 0x20) != 0 ? new TextFieldState(R.string.district, 0, null, false, false, 0, 0.0, 126) : textFieldState2,
                (i & 0x40) != 0 ? new TextFieldState(R.string.street, 0, null, false, false, 0, 0.0, 126) : textFieldState3,
                (i & 0x80) != 0 ? new TextFieldState(R.string.building, 0, null, false, false, 0, 0.0, 126) : textFieldState4,
                (i & 0x100) != 0 ? new TextFieldState(R.string.email, 0, null, false, false, 0, 0.0, 126) : textFieldState5,
                (i & 0x200) != 0 ? null : baseLookup3,
                (i & 0x400) != 0 ? Profession.UiDesigner.INSTANCE : option3,
                (i & 0x800) != 0
                        ? new TextFieldState(R.string.specialization, R.string.hint_profession, null, false, false, 0, 0.0, 124) : textFieldState6,
                (i & 0x1000) != 0
                        ? new TextFieldState(R.string.card_id_number, R.string.hint_id_number_arabic, "", false, false, 0, 0.0, 120) : textFieldState7,
                (i & 0x2000) != 0
                        ? new TextFieldState(R.string.issuance_place, R.string.hint_amaneh_arabic, "", false, false, 0, 0.0, 120) : textFieldState8,
                (i & 0x4000) != 0
                        ? new TextFieldState(R.string.registration_number_and_place, R.string.hint_registration_id_arabic, "", false, false,
                        0, 0.0, 120) : textFieldState9, (i & 0x8000) != 0 ? new TextFieldState(0, 0, "", false, false, 0, 0.0, 123) : textFieldState10,
                (i & 0x10000) != 0 ? false : z, (i & 0x20000) != 0 ? EmptyList.INSTANCE : list,
                (i & 0x40000) != 0 ? EmptyList.INSTANCE : list2, (i & 0x80000) != 0 ? EmptyList.INSTANCE : list3, (i & 0x100000) != 0 ? null : baseLookup4,
                (i & 0x200000) != 0 ? EmptyList.INSTANCE : list4, (i & 0x400000) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (i & 0x800000) != 0 ? new DialogQueue(new ArrayList<>()) : dialogQueue);
    }

    /**
     * Passes 0x00ffffff, which sets all 24 bits, so every null and the false below are ignored and
     * each field takes its default. That means null selections, empty lists, Idle progress, and
     * newly built text fields and error queue.
     */
    public RegisterTwoState() {
        this(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false,
                null, null, null, null, null, null, null, 0x00ffffff);
    }

    /**
     * Compares the 24 fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual handles the nullable selections, and isAgreed is compared with !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterTwoState)) {
            return false;
        } else {
            RegisterTwoState that = (RegisterTwoState) other;
            if (!Intrinsics.areEqual(this.selectedGovernorate, that.selectedGovernorate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.governorates, that.governorates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedNationality, that.selectedNationality)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nationalityType, that.nationalityType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.district, that.district)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, that.street)) {
                return false;
            } else if (!Intrinsics.areEqual(this.building, that.building)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedProfession, that.selectedProfession)) {
                return false;
            } else if (!Intrinsics.areEqual(this.professionType, that.professionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profession, that.profession)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardIdNumber, that.cardIdNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.issuancePlace, that.issuancePlace)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registrationNumber, that.registrationNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.branch, that.branch)) {
                return false;
            } else if (this.isAgreed != that.isAgreed) {
                return false;
            } else if (!Intrinsics.areEqual(this.governorateList, that.governorateList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.professionList, that.professionList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nationalities, that.nationalities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedBranch, that.selectedBranch)) {
                return false;
            } else if (!Intrinsics.areEqual(this.branchesList, that.branchesList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressBarState, that.progressBarState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorQueue, that.errorQueue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31. Each step is (result +
     * next) * 31 and the last field is added without multiplying, so equal states hash alike. Null
     * selections count as 0, and int overflow wraps around as Java int arithmetic does.
     */
    public int hashCode() {
        BaseLookup governorate = this.selectedGovernorate;
        // Preset to 0 so a null selectedBranch adds nothing further down.
        int branchHash = 0;
        int result;
        if (governorate == null) {
            result = 0;
        } else {
            result = governorate.hashCode();
        }

        // Two steps in one: it folds in governorates and already multiplies for the next field,
        // which is why the following lines add first and multiply after.
        result = (result * 31 + this.governorates.hashCode()) * 31;
        BaseLookup nationality = this.selectedNationality;
        int part;
        if (nationality == null) {
            part = 0;
        } else {
            part = nationality.hashCode();
        }

        result = (result + part) * 31;
        result = (result + this.nationalityType.hashCode()) * 31;
        result = (result + this.city.hashCode()) * 31;
        result = (result + this.district.hashCode()) * 31;
        result = (result + this.street.hashCode()) * 31;
        result = (result + this.building.hashCode()) * 31;
        result = (result + this.email.hashCode()) * 31;
        BaseLookup selected = this.selectedProfession;
        if (selected == null) {
            part = 0;
        } else {
            part = selected.hashCode();
        }

        result = (result + part) * 31;
        result = (result + this.professionType.hashCode()) * 31;
        result = (result + this.profession.hashCode()) * 31;
        result = (result + this.cardIdNumber.hashCode()) * 31;
        result = (result + this.issuancePlace.hashCode()) * 31;
        result = (result + this.registrationNumber.hashCode()) * 31;
        result = (result + this.branch.hashCode()) * 31;

        // true contributes 1 and false contributes 0.
        part = this.isAgreed ? 1 : 0;
        if (part != 0) {
            part = 1;
        }
        result = (result + part) * 31;
        result = (result + this.governorateList.hashCode()) * 31;
        result = (result + this.professionList.hashCode()) * 31;
        result = (result + this.nationalities.hashCode()) * 31;
        // Reuses the local selected; branchHash stays 0 when selectedBranch is null.
        selected = this.selectedBranch;
        if (selected != null) {
            branchHash = selected.hashCode();
        }

        result = (result + branchHash) * 31;
        result = (result + this.branchesList.hashCode()) * 31;
        result = (result + this.progressBarState.hashCode()) * 31;
        // Last field, added without the trailing multiply. If every field hashed to 0 except
        // errorQueue with hash 5, the result would be 5; a selectedGovernorate hash of 1 alone
        // would instead be multiplied by 31 twenty-three times.
        result = result + this.errorQueue.hashCode();

        return result;
    }



    /**
     * Prints every field in declaration order, matching equals and hashCode; nested objects print
     * through their own toString and a null selection prints as null.
     */
    public String toString() {
        return "RegisterTwoState(selectedGovernorate=" +
                this.selectedGovernorate +
                ", governorates=" +
                this.governorates +
                ", selectedNationality=" +
                this.selectedNationality +
                ", nationalityType=" +
                this.nationalityType +
                ", city=" +
                this.city +
                ", district=" +
                this.district +
                ", street=" +
                this.street +
                ", building=" +
                this.building +
                ", email=" +
                this.email +
                ", selectedProfession=" +
                this.selectedProfession +
                ", professionType=" +
                this.professionType +
                ", profession=" +
                this.profession +
                ", cardIdNumber=" +
                this.cardIdNumber +
                ", issuancePlace=" +
                this.issuancePlace +
                ", registrationNumber=" +
                this.registrationNumber +
                ", branch=" +
                this.branch +
                ", isAgreed=" +
                this.isAgreed +
                ", governorateList=" +
                this.governorateList +
                ", professionList=" +
                this.professionList +
                ", nationalities=" +
                this.nationalities +
                ", selectedBranch=" +
                this.selectedBranch +
                ", branchesList=" +
                this.branchesList +
                ", progressBarState=" +
                this.progressBarState +
                ", errorQueue=" +
                this.errorQueue +
                ')';
    }
}
