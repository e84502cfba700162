package org.dratalia.mobile.login.domain.home

import javax.inject.Inject
import org.dratalia.mobile.login.data.repository.qualifications.LoginRepository

/**
 * Not bound in any component: the login goes through LoginViewModel and LoginRepository.
 */
class GetLoginUseCase @Inject constructor(private val loginRepository: LoginRepository)
