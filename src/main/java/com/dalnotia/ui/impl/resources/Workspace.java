package com.dalnotia.ui.impl.resources;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;

/**
 * The workspace ResourcesPlugin creates by name. A browser has no local files, so its root holds
 * no projects, files or folders.
 */
public class Workspace implements IWorkspace {
	private IWorkspaceRoot root = new IWorkspaceRoot() {
		public IFile getFile(IPath path) {
			// Null for every path; callers must check before use.
			return null;
		}

		public IProject[] getProjects() {
			// An empty array, not null, so loops over the projects run zero times.
			return new IProject[0];
		}

		public IFolder getFolder(IPath path) {
			return null;
		}
	};

	public IWorkspaceRoot getRoot() {
		return root;
	}
}
