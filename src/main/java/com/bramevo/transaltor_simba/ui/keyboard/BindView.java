package com.bramevo.transaltor_simba.ui.keyboard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field that this package's hand-written *_ViewBinding class fills; that class holds the
 * view id, so the mark carries none (butterknife's own BindView needs it).
 */
@Target(ElementType.FIELD)
@interface BindView {
}
