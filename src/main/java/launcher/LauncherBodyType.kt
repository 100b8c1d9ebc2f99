/*
 * Binds ConfigBase to LauncherBody and adds no members of its own.
 */
package launcher

import config.ConfigBase

class LauncherBodyType : ConfigBase<LauncherBody>()
