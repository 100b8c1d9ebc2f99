/*
 * Binds ConfigBase to CatalogResponse as its type argument, adding no members.
 */
package app.tutorials.model

import config.ConfigBase

class CatalogTypeToken : ConfigBase<CatalogResponse>()
