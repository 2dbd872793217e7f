package com.zennolix.applockermod.Utils

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import com.zennolix.applockermod.activity.AppLockVaultActivity

class StoragePermissionService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Poll until all-files access is granted, then bring the vault screen back.
        Thread {
            // The loop runs on its own thread, so the sleep never blocks the main thread; below
            // API 30 nothing ends it except the sleep.
            while (true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        Log.e("StoragePermissionService, ", "----if")
                        closeSettings()
                        stopSelf()
                        break
                    }
                    else{

                        Log.e("StoragePermissionService, ", "----else")


                    }
                }
                Thread.sleep(500)
            }
        }.start()

        // Not sticky: if the process is killed, the service is not recreated and polling does not
        // resume.
        return START_NOT_STICKY
    }

    private fun closeSettings() {
        val intentTask = Intent(this, AppLockVaultActivity::class.java)
        // NEW_TASK is required to start an activity from a service context.
        intentTask.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intentTask)
    }
}
