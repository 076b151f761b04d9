package registration.form

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState
import com.a2a.wallet.data_source.temp.dto.response.BaseLookup
import media.capture.Option

/** Kotlin callers copy the Java state with named arguments. */
fun RegisterTwoState.copy(
    selectedGovernorate: BaseLookup? = this.selectedGovernorate, governorates: Option = this.governorates,
    selectedNationality: BaseLookup? = this.selectedNationality, nationalityType: Option = this.nationalityType,
    city: TextFieldState = this.city, district: TextFieldState = this.district, street: TextFieldState = this.street,
    building: TextFieldState = this.building, email: TextFieldState = this.email,
    selectedProfession: BaseLookup? = this.selectedProfession, professionType: Option = this.professionType,
    profession: TextFieldState = this.profession, cardIdNumber: TextFieldState = this.cardIdNumber,
    issuancePlace: TextFieldState = this.issuancePlace, registrationNumber: TextFieldState = this.registrationNumber,
    branch: TextFieldState = this.branch, isAgreed: Boolean = this.isAgreed,
    governorateList: List<BaseLookup> = this.governorateList, professionList: List<BaseLookup> = this.professionList,
    nationalities: List<BaseLookup> = this.nationalities, selectedBranch: BaseLookup? = this.selectedBranch,
    branchesList: List<BaseLookup> = this.branchesList, progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): RegisterTwoState = RegisterTwoState(
    selectedGovernorate, governorates, selectedNationality, nationalityType, city, district, street, building, email,
    selectedProfession, professionType, profession, cardIdNumber, issuancePlace, registrationNumber, branch, isAgreed,
    governorateList, professionList, nationalities, selectedBranch, branchesList, progressBarState, errorQueue,
)
