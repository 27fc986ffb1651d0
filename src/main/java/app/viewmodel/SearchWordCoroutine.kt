/*
 * Looks up a word and publishes the entries. A failure only clears loading, so earlier results
 * stay shown, and a null success value throws.
 */
package app.viewmodel

import app.network.NetworkRepo
import app.network.NetworkResult

suspend fun DictionaryViewModel.searchWord(word: String) {
    loading.value = true
    when (val result = NetworkRepo.getDictionary(word)) {
        is NetworkResult.Failure -> {
            loading.value = false
        }
        is NetworkResult.Success -> {
            loading.value = false
            words.value = result.value!!
        }
    }
}
