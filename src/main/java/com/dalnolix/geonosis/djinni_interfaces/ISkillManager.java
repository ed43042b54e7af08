/*
 * Provides the list of skills and a lookup of one skill by id through an abstract manager. Its
 * CppProxy implementation forwards both calls to native methods using a stored nonzero handle, and
 * frees the native object once, on destroy or finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class ISkillManager {
    public abstract ArrayList<Skill> getSkills();

    public abstract Skill getSkill(String skillId);

    private static final class CppProxy extends ISkillManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
        @Override
        public ArrayList<Skill> getSkills()
        {
            // Each call goes to native code with the handle; the proxy holds no list of its own.
            return native_getSkills(this.nativeRef);
        }
        private native ArrayList<Skill> native_getSkills(long _nativeRef);

        @Override
        public Skill getSkill(String skillId)
        {
            // skillId is not checked on the Java side before it is passed with the handle to
            // native code.
            return native_getSkill(this.nativeRef, skillId);
        }
        private native Skill native_getSkill(long _nativeRef, String skillId);
    }
}
