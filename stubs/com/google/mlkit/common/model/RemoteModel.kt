// Stand-in for Google ML Kit's model management (com.google.mlkit.common.model), which no registry
// here serves. No server stands behind it: a model counts as downloaded once download() completes.
package com.google.mlkit.common.model

open class RemoteModel
